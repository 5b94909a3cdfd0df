package prinoza.clashoflevels;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/** Test helper: the game's database as its own screens leave it, and screen starters. */
final class Juego {

    private Juego() {}

    static SQLite_OpenHelper helper() {
        return new SQLite_OpenHelper(RuntimeEnvironment.getApplication(), "CLASHOFLEVELS", null, SQLite_OpenHelper.DATABASE_VERSION);
    }

    /** The tables as MainActivity seeds them. */
    static SQLite_OpenHelper seeded() {
        SQLite_OpenHelper helper = helper();
        helper.cargarContinues();
        helper.cargarHistoria();
        helper.cargar_personajes();
        helper.cargarNiveles();
        helper.cargarSubNiveles();
        helper.cargarObjetos();
        helper.cargar_tienda();
        helper.cargar_enemigos();
        return helper;
    }

    /** Seeded tables and SERGIUS chosen, as SeleccionPersonajes stores him. */
    static SQLite_OpenHelper conJugador() {
        SQLite_OpenHelper helper = seeded();
        helper.insertar_jugador("SERGIUS", "sergius", 6, 2, 2, 1, 0, 0, 25, 1, 1);
        helper.insertar_jugador("SAMUELUS", "samuelus", 6, 2, 2, 1, 0, 0, 25, 1, 0);
        helper.insertar_jugador_comun(1, 25);
        return helper;
    }

    /** conJugador with the board of the given sub-level built, as Subniveles builds it. */
    static SQLite_OpenHelper conTablero(int nivel, int subnivel) {
        SQLite_OpenHelper helper = conJugador();
        helper.cargarTablero(nivel, subnivel, helper.getLastIdObjetos(), 1);
        return helper;
    }

    /** One number read straight from the database. */
    static long valor(SQLite_OpenHelper helper, String sql, String... valores) {
        return android.database.DatabaseUtils.longForQuery(helper.getReadableDatabase(), sql, valores);
    }

    /** Puts an object on a cell of board (nivel, subnivel), marking it occupied or not. */
    static void casilla(SQLite_OpenHelper helper, int nivel, int subnivel, int casilla, int objeto, int ocupada) {
        helper.eliminar_objetos_casilla_jugador_anterior(nivel, subnivel, 1, casilla / 10, casilla % 10, objeto, ocupada, ocupada);
    }

    /** Moves the player of board (nivel, subnivel) from 91 to the given cell. */
    static void jugadorEn(SQLite_OpenHelper helper, int nivel, int subnivel, int casilla) {
        casilla(helper, nivel, subnivel, 91, 0, 0);
        casilla(helper, nivel, subnivel, casilla, 0, 1);
    }

    /** The list position of a cell: rows and columns run 1 to 9, row-major. */
    static int posicion(int casilla) {
        return (casilla / 10 - 1) * 9 + casilla % 10 - 1;
    }

    /** A tap on a cell of Mapa's board. */
    static void tocar(Mapa m, int casilla) {
        android.widget.GridView g = m.findViewById(R.id.gvTablero);
        g.performItemClick(g, posicion(casilla), posicion(casilla));
    }

    static <T extends Activity> T abrir(Class<T> screen, String... datos) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (datos.length > 0) {
            i.putExtra("datos", datos);
        }
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    /** Ends the splash timer early through mbActive and waits for the screen it opens. */
    static Intent despuesDelInicio(MainActivity a) throws InterruptedException {
        Thread.sleep(300);
        a.mbActive = false;
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(a).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash opened no screen");
        }
        return next;
    }

    static String texto(Activity a, int id) {
        return texto(a.getWindow().getDecorView(), id);
    }

    static String texto(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int imagen(ImageView v) {
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The next screen the activity started, as "Class [datos]". */
    static String siguiente(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) {
            return null;
        }
        String[] datos = i.getStringArrayExtra("datos");
        return i.getComponent().getShortClassName().substring(1) + (datos == null ? "" : " " + Arrays.toString(datos));
    }
}
