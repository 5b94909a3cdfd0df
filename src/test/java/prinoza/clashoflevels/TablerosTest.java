package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/** Every activity but the launcher (LaunchTest) opens with the extras its callers pass and shows its views. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> screen, String... datos) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (datos.length > 0) {
            i.putExtra("datos", datos);
        }
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(Activity a, int id) {
        return ((AdapterView<?>) a.findViewById(id)).getAdapter().getCount();
    }

    @Test
    public void everyScreenOpens() {
        SQLite_OpenHelper helper = new SQLite_OpenHelper(RuntimeEnvironment.getApplication(), "CLASHOFLEVELS", null, 1);
        helper.cargarContinues();
        helper.cargarHistoria();
        helper.cargar_personajes();
        helper.cargarNiveles();
        helper.cargarSubNiveles();
        helper.cargarObjetos();
        helper.cargar_tienda();
        helper.cargar_enemigos();
        helper.insertar_jugador("SERGIUS", "sergius", 6, 2, 2, 1, 0, 0, 25, 1, 1);
        helper.insertar_jugador("SAMUELUS", "samuelus", 6, 2, 2, 1, 0, 0, 25, 1, 0);
        helper.insertar_jugador_comun(1, 25);
        helper.cargarTablero(1, 1, helper.getLastIdObjetos(), 1);
        helper.insertar_enemigoactivo(1, "ORCO OGEID", "", 2, 2, 4, 1, 0, 0, 0, 25);
        helper.insertar_armasjugador(24, "PALO", "ATAQUE", "PALO", 0, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0);

        assertEquals("SERGIUS", text(open(SeleccionPersonajes.class), R.id.tvSergius));
        assertEquals("CONTINUAR", text(open(Historia.class), R.id.tvContinuar));
        assertEquals(6, rows(open(MainMenu.class), R.id.lvNiveles));
        assertEquals(6, rows(open(Subniveles.class, "1"), R.id.gvSubniveles));
        assertEquals(81, rows(open(Mapa.class, "1", "1"), R.id.gvTablero));
        assertEquals("ORCO OGEID", text(open(Lucha.class, "1", "1", "1", "1"), R.id.tvNombreEnemigo));
        assertEquals(24, rows(open(Tienda.class, "1", "1"), R.id.gvObjetos));
        assertEquals("PALO", text(open(ArmaJugador.class, "1", "1", "1", "1"), R.id.tvNombre));
        assertEquals(2, rows(open(Personajes.class), R.id.lvPersonajes));
        assertEquals(View.VISIBLE, open(Principal.class).findViewById(R.id.gvTablero).getVisibility());
        assertEquals(View.VISIBLE, open(Tableros.class).getWindow().getDecorView().getVisibility());
    }
}
