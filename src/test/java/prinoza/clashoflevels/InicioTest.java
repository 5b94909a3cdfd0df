/*
 * Covers the first screens on a fresh or prepared database. SeleccionPersonajes stores the chosen
 * character, Historia names the kidnapped one, MainMenu separates locked and open levels, and
 * Personajes lists the characters. Each test seeds the tables through Juego, opens a screen with
 * Robolectric, performs clicks, and checks rows in SQLite and the activity started next.
 */
package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/** Character choice, the story, the level menu and the character list. */
@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    @Test
    public void choosingSergiusStoresBothPlayersAndOpensTheStory() {
        SQLite_OpenHelper helper = Juego.seeded();
        SeleccionPersonajes s = Juego.abrir(SeleccionPersonajes.class);
        // Before any choice, the selection screen starts nothing.
        assertNull(Juego.siguiente(s));
        // Choosing Sergius stores him as active player 1, with SAMUELUS as player 2 and a
        // jugador_comun row for player 1 holding 25.
        s.findViewById(R.id.ivSergius).performClick();
        assertEquals(1, helper.getJugadorActivo());
        assertEquals("SAMUELUS", helper.getNombreIdPersonaje(2));
        // Stats in the order vida, ataque, defensa, dano, dinero, movimiento.
        assertEquals("6 2 2 1 25 1", helper.getVidaIdPersonaje(1) + " " + helper.getAtaqueIdPersonaje(1) + " "
                + helper.getDefensaIdPersonaje(1) + " " + helper.getDanoIdPersonaje(1) + " "
                + helper.getDineroIdPersonaje(1) + " " + helper.getMovimientoIdPersonaje(1));
        assertEquals(1, helper.getIdJugadorComun());
        assertEquals(25, helper.getDineroJugador(1));
        assertEquals("Historia", Juego.siguiente(s));
    }

    @Test
    public void choosingSamuelusMakesPlayerTwoActive() {
        SQLite_OpenHelper helper = Juego.seeded();
        SeleccionPersonajes s = Juego.abrir(SeleccionPersonajes.class);
        s.findViewById(R.id.ivSamuelus).performClick();
        // Choosing Samuelus makes 2 both the active id and the common row's player.
        assertEquals(2, helper.getJugadorActivo());
        assertEquals(2, helper.getIdJugadorComun());
        assertEquals(25, helper.getDineroJugador(2));
    }

    @Test
    public void returningPlayerSkipsTheChoiceAndATapStoresNothing() {
        SQLite_OpenHelper helper = Juego.conJugador();
        // With players stored but the story unseen, the selection screen goes straight to
        // Historia.
        assertEquals("Historia", Juego.siguiente(Juego.abrir(SeleccionPersonajes.class)));
        helper.editar_historia(1);
        SeleccionPersonajes s = Juego.abrir(SeleccionPersonajes.class);
        // Once historia is marked seen, it goes to MainMenu instead.
        assertEquals("MainMenu", Juego.siguiente(s));
        s.findViewById(R.id.ivSamuelus).performClick();
        // The tap after that adds no player rows and leaves player 1 active.
        assertEquals(2, DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "jugador"));
        assertEquals(1, DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "jugador_comun"));
        assertEquals(1, helper.getJugadorActivo());
    }

    @Test
    public void storyTellsWhoWasTakenAndContinueMarksItSeen() {
        SQLite_OpenHelper helper = Juego.conJugador();
        Historia h = Juego.abrir(Historia.class);
        // With Sergius active, the story says Samuelus was taken.
        assertTrue(Juego.texto(h, R.id.tvHistoria).contains("RAPTO A SAMUELUS"));
        h.findViewById(R.id.tvContinuar).performClick();
        // Continuing marks the story seen for id 1.
        assertEquals(1, helper.getVista(1));
        assertEquals("MainMenu", Juego.siguiente(h));

        // 1 - activo swaps the 1 and 0 flags, making Samuelus active, so the story names Sergius
        // instead.
        helper.getWritableDatabase().execSQL("update jugador set activo = 1 - activo");
        assertTrue(Juego.texto(Juego.abrir(Historia.class), R.id.tvHistoria).contains("RAPTO A SERGIUS"));
    }

    @Test
    public void levelMenuListsLevelsOpensOnlyOpenOnes() {
        Juego.conJugador();
        MainMenu m = Juego.abrir(MainMenu.class);
        ListView lista = m.findViewById(R.id.lvNiveles);
        assertEquals(6, lista.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            View fila = lista.getAdapter().getView(i, null, lista);
            // Only row 0, the first level, is open and draws no padlock (imagen 0 means no
            // drawable). Rows 1 to 5 show the padlock, and orden runs from 1 to 6.
            assertEquals(i == 0 ? 0 : R.drawable.candado, Juego.imagen((ImageView) fila.findViewById(R.id.imagencandado)));
            assertEquals(i + 1, ((MyNivel) lista.getItemAtPosition(i)).getOrden());
        }
        // A view built for locked row 1 and reused for open row 0 must lose its padlock.
        View reciclada = lista.getAdapter().getView(0, lista.getAdapter().getView(1, null, lista), lista);
        assertEquals(0, Juego.imagen((ImageView) reciclada.findViewById(R.id.imagencandado)));
        // Row 1 is locked, so no screen starts and the toast appears.
        lista.performItemClick(lista, 1, 1);
        assertNull(Juego.siguiente(m));
        assertEquals("Nivel bloqueado", ShadowToast.getTextOfLatestToast());
        lista.performItemClick(lista, 0, 0);
        assertEquals("Subniveles [1]", Juego.siguiente(m));
    }

    @Test
    public void characterListShowsBothWithStats() {
        Juego.seeded();
        Personajes p = Juego.abrir(Personajes.class);
        ListView lista = p.findViewById(R.id.lvPersonajes);
        assertEquals(2, lista.getAdapter().getCount());
        View fila = lista.getAdapter().getView(0, null, lista);
        assertEquals("SAMUELUS", Juego.texto(fila, R.id.item_nombre));
        assertEquals(R.drawable.samuelus, Juego.imagen((ImageView) fila.findViewById(R.id.item_imagen_personaje)));
        // Only seeded tables exist here, so the list shows the seeded SAMUELUS with life 3 rather
        // than the 6 that insertar_jugador stores.
        assertEquals("3 2 2 1 1 25", Juego.texto(fila, R.id.txtVida) + " " + Juego.texto(fila, R.id.txtAtaque) + " "
                + Juego.texto(fila, R.id.txtDefensa) + " " + Juego.texto(fila, R.id.txtDano) + " "
                + Juego.texto(fila, R.id.txtMovimiento) + " " + Juego.texto(fila, R.id.txtDinero));
        assertEquals("SERGIUS", Juego.texto(lista.getAdapter().getView(1, null, lista), R.id.item_nombre));
    }
}
