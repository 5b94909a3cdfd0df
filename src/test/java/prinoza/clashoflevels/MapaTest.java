/*
 * Drives the Mapa board activity under Robolectric and checks the screen and the stored state
 * after taps on cells given by two-digit numbers, such as 91 for the start and 19 for the exit.
 * Each test seeds a board through the Juego helpers, places objects or the player, opens Mapa with
 * level and sub-level as strings, taps, and reads back occupancy, stats, money, continues and
 * locks through SQLite_OpenHelper. Dialogs are read through ShadowDialog, and timed effects are
 * run by idling the main looper for one second, so the order is seed, open, tap, then idle.
 */
package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/** The board: moves, what each cell holds, passing sub-levels and levels, death and continues. */
@RunWith(RobolectricTestRunner.class)
public class MapaTest {

    /**
     * Returns the cell number the player stands on in that board, which the assertions compare
     * directly with cell numbers such as 91 and 82.
     */
    private static int ocupada(SQLite_OpenHelper helper, int nivel, int subnivel) {
        return helper.getCasilla1Ocupada(nivel, subnivel);
    }

    /**
     * Reads the image resource of a view in the most recent dialog; with no dialog open the
     * findViewById call throws, so use it only right after a tap that must open one.
     */
    private static int imagenDelDialogo(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return Juego.imagen((ImageView) d.findViewById(id));
    }

    /**
     * The stat line shows a movement of 1, so from 91 only neighbouring cells are reachable: 71 is
     * two rows up and 93 two columns right, both refused, while 82 is one row up and one column
     * right.
     */
    @Test
    public void boardShowsThePlayerAndTheExitAndMovesOnlyWithinReach() {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        Juego.casilla(helper, 1, 1, 82, 0, 0);
        Mapa m = Juego.abrir(Mapa.class, "1", "1");
        GridView g = m.findViewById(R.id.gvTablero);
        // A 9 by 9 board gives 81 adapter positions.
        assertEquals(81, g.getAdapter().getCount());
        assertEquals(R.drawable.carasergius, Juego.imagen((ImageView) g.getAdapter().getView(Juego.posicion(91), null, g).findViewById(R.id.item_jugador)));
        assertEquals(R.drawable.casillasalida, Juego.imagen((ImageView) g.getAdapter().getView(Juego.posicion(19), null, g).findViewById(R.id.item_casilla)));
        // Rows are recycled: the exit's row for the player's cell, then that row for an empty cell.
        View fila = g.getAdapter().getView(Juego.posicion(91), g.getAdapter().getView(Juego.posicion(19), null, g), g);
        // A row recycled from the exit cell must get the plain cell image back, or the exit image
        // would show on the player's cell.
        assertEquals(R.drawable.casilla, Juego.imagen((ImageView) fila.findViewById(R.id.item_casilla)));
        // Reusing the player's row for empty cell 55 must clear the player image, which then reads
        // back as resource 0.
        fila = g.getAdapter().getView(Juego.posicion(55), fila, g);
        assertEquals(0, Juego.imagen((ImageView) fila.findViewById(R.id.item_jugador)));
        // The labels concatenate to name, lives " x 6", money "25 x ", attack " x 2" and movement
        // " x 1".
        assertEquals("SERGIUS x 6 25 x  x 2 x 1", Juego.texto(m, R.id.tvNombre) + Juego.texto(m, R.id.tvVidas) + " "
                + Juego.texto(m, R.id.tvDinero) + Juego.texto(m, R.id.tvAtaque) + Juego.texto(m, R.id.tvMovimiento));

        View mensaje = m.findViewById(R.id.ivMensaje);
        // The refused move shows the message and leaves the player on 91.
        Juego.tocar(m, 71);
        assertEquals(View.VISIBLE, mensaje.getVisibility());
        assertEquals(91, ocupada(helper, 1, 1));
        // One second of main-looper time runs the delayed hide of the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, mensaje.getVisibility());
        Juego.tocar(m, 93);
        assertEquals(91, ocupada(helper, 1, 1));

        // After the accepted step tvCA shows the cell left, 91, and tvCS the cell entered, 82.
        Juego.tocar(m, 82);
        assertEquals(82, ocupada(helper, 1, 1));
        assertEquals("91 82", Juego.texto(m, R.id.tvCA) + " " + Juego.texto(m, R.id.tvCS));
        // Life stays 6 and no dialog opens because cell 82 was given the empty value.
        assertEquals(6, helper.getVidaIdPersonaje(1));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Cells 81, 71 and 61 lie straight up from 91 and get three different contents, so each single
     * step shows one effect: lose a life, gain a life, gain coins.
     */
    @Test
    public void trapLifeAndCoinsChangeTheStatsAndShowTheirDialogs() {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        Juego.casilla(helper, 1, 1, 81, 1, 0);
        Juego.casilla(helper, 1, 1, 71, 5, 0);
        Juego.casilla(helper, 1, 1, 61, 7, 0);
        Mapa m = Juego.abrir(Mapa.class, "1", "1");
        Juego.tocar(m, 81);
        // The trap takes one life, 6 to 5, and shows the bomb image.
        assertEquals(5, helper.getVidaIdPersonaje(1));
        assertEquals(" x 5", Juego.texto(m, R.id.tvVidas));
        assertEquals(R.drawable.trampabomba, imagenDelDialogo(R.id.ivTrampa));
        // A second after the trap Mapa is started again for the same level 1 and sub-level 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Mapa [1, 1]", Juego.siguiente(m));

        Juego.tocar(m, 71);
        // The life cell puts life back from 5 to 6.
        assertEquals(6, helper.getVidaIdPersonaje(1));
        assertEquals(R.drawable.vidascorazon, imagenDelDialogo(R.id.ivVidas));

        Juego.tocar(m, 61);
        // The coins cell pays 20: 25 + 20 = 45, and the money label follows.
        assertEquals(45, helper.getDineroJugador(1));
        assertEquals("45 x ", Juego.texto(m, R.id.tvDinero));
        assertEquals(R.drawable.dineromonedas20, imagenDelDialogo(R.id.ivDinero));
        // The player now stands on 61 and that cell's content is cleared to 0.
        assertEquals(61, ocupada(helper, 1, 1));
        assertEquals(0, helper.getCasillas(1, 1, 1).get(Juego.posicion(61)).getObjeto());
    }

    /**
     * From 28 the exit 19 is one diagonal step; sub-level 1 becomes finished, sub-level 2
     * unlocked, sub-level 3 stays locked, and money goes 25 + 100 = 125.
     */
    @Test
    public void reachingTheExitOpensTheNextSubLevelAndPays100() {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        Juego.jugadorEn(helper, 1, 1, 28);
        Mapa m = Juego.abrir(Mapa.class, "1", "1");
        Juego.tocar(m, 19);
        List<MySubnivel> subniveles = helper.getSubniveles(1);
        assertEquals("1 0 0", subniveles.get(0).getTerminado() + " " + subniveles.get(0).getBloqueado() + " " + subniveles.get(1).getBloqueado());
        assertEquals(1, subniveles.get(2).getBloqueado());
        assertEquals(125, helper.getDineroJugador(1));
        // Passing a sub-level starts the sub-level menu rather than another board.
        assertEquals("Subniveles [1]", Juego.siguiente(m));
    }

    /**
     * The exit of the last sub-level, 1-6, pays 200 (25 to 225), marks level 1 finished, unlocks
     * level 2 and its first sub-level, leaves level 3 locked, and sets enemy 1 to life 3, attack
     * 3, defence 5, money 25.
     */
    @Test
    public void theLastSubLevelOpensTheNextLevelPays200AndRescalesEnemies() {
        SQLite_OpenHelper helper = Juego.conJugador();
        helper.cargarTablero(1, 6, helper.getLastIdObjetos(), 1);
        Juego.jugadorEn(helper, 1, 6, 18);
        Mapa m = Juego.abrir(Mapa.class, "1", "6");
        Juego.tocar(m, 19);
        List<MyNivel> niveles = helper.getNiveles();
        assertEquals(1, Juego.valor(helper, "select terminado from niveles where orden = ?", "1"));
        // Indices 1 and 2 of the level list are levels 2 and 3.
        assertEquals("0 1", niveles.get(1).getBloqueado() + " " + niveles.get(2).getBloqueado());
        assertEquals("0 0", helper.getSubniveles(2).get(0).getBloqueado() + " " + helper.getSubniveles(2).get(0).getTerminado());
        assertEquals(225, helper.getDineroJugador(1));
        assertEquals("3 3 5 25", helper.getVidaEnemigo(1) + " " + helper.getAtaqueEnemigo(1) + " " + helper.getDefensaEnemigo(1) + " " + helper.getDineroEnemigo(1));
        assertEquals("Subniveles [1]", Juego.siguiente(m));

        // On the final board, 6-6, a step from 29 to 19 ends the game: the toast shows, money
        // rises 225 + 200 = 425, and enemy life stays 3.
        helper.cargarTablero(6, 6, helper.getLastIdObjetos(), 1);
        Juego.jugadorEn(helper, 6, 6, 29);
        Mapa fin = Juego.abrir(Mapa.class, "6", "6");
        Juego.tocar(fin, 19);
        assertEquals("Enhorabuena!!, has completado todo el juego.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, helper.getVidaEnemigo(1));
        assertEquals(425, helper.getDineroJugador(1));
    }

    /**
     * With life 0 any tap is a death: continues drop 5 to 4, life refills to 6, the 81-cell board
     * is rebuilt, the player is back on 91, and no dialog opens.
     */
    @Test
    public void aTapWithNoLifeSpendsAContinueAndAtZeroTheDialogRefillsThem() {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        helper.editar_jugador_vida(1, 0, 2, 2, 1, 25, 1);
        Juego.casilla(helper, 1, 1, 81, 0, 0);
        Mapa m = Juego.abrir(Mapa.class, "1", "1");
        Juego.tocar(m, 81);
        assertEquals(4, helper.getContinues(1));
        assertEquals(6, helper.getVidaIdPersonaje(1));
        assertEquals(81, helper.getCasillas(1, 1, 1).size());
        assertEquals(91, ocupada(helper, 1, 1));
        assertNull(ShadowDialog.getLatestDialog());

        // A trap that takes the last life kills on that same move.
        helper.editar_jugador_vida(1, 1, 2, 2, 1, 25, 1);
        Juego.casilla(helper, 1, 1, 81, 1, 0);
        Juego.tocar(Juego.abrir(Mapa.class, "1", "1"), 81);
        // The trap takes the last life, so continues fall again, 4 to 3.
        assertEquals(3, helper.getContinues(1));
        assertEquals(6, helper.getVidaIdPersonaje(1));

        // Continues are set so that one more death reaches 0, which opens the dialog whose yes
        // view refills them to 5 and starts the sub-level menu.
        helper.editar_continues(1);
        helper.editar_jugador_vida(1, 0, 2, 2, 1, 25, 1);
        Juego.casilla(helper, 1, 1, 92, 0, 0);
        m = Juego.abrir(Mapa.class, "1", "1");
        Juego.tocar(m, 92);
        assertEquals(0, helper.getContinues(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSi).performClick();
        assertEquals(5, helper.getContinues(1));
        assertEquals("Subniveles [1]", Juego.siguiente(m));
    }
}
