/*
 * Covers stepping onto an enemy cell and the dice fight in Lucha. Tests prepare the board and the
 * active enemy through SQLite_OpenHelper, then roll by clicking ivTirarDado. The shown dice are
 * read back from their drawables. Each outcome's totals, messages and rows are checked: money
 * paid, enemy removed, continues spent and the player moved back. Delayed screen changes are
 * reached by advancing Robolectric's main looper.
 */
package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/** Meeting an enemy on the board and the dice fight. */
@RunWith(RobolectricTestRunner.class)
public class LuchaTest {

    /**
     * Index i holds the drawable for face i + 1.
     */
    private static final int[] DADOS = {R.drawable.dado1, R.drawable.dado2, R.drawable.dado3, R.drawable.dado4, R.drawable.dado5, R.drawable.dado6};

    /**
     * Maps the die image back to a face from 1 to 6, and fails if no face drawable is shown.
     */
    private static int dado(Lucha l, int id) {
        int imagen = Juego.imagen((ImageView) l.findViewById(id));
        for (int i = 0; i < DADOS.length; i++) {
            if (DADOS[i] == imagen) {
                return i + 1;
            }
        }
        throw new AssertionError("no die shown");
    }

    private static long enemigosActivos(SQLite_OpenHelper helper) {
        return Juego.valor(helper, "select count(*) from enemigoactivo");
    }

    /** Rolls until a round of the given kind lands a hit, checking each round's totals on the way. */
    private static void tirarHasta(Lucha l, String ronda, int ataque, int defensa, int ataqueArmas, int defensaArmas, int ataqueEnemigo, int defensaEnemigo) {
        View panel = l.findViewById(R.id.linearlayoutResultadoLucha);
        // At most 500 rolls, so a fight that never reaches the wanted round fails instead of
        // looping.
        for (int i = 0; i < 500; i++) {
            l.findViewById(R.id.ivTirarDado).performClick();
            int p = dado(l, R.id.ivDadoPSacado);
            int e = dado(l, R.id.ivDadoESacado);
            // A hidden result panel means no exchange on this roll. The toast then depends on
            // whether the player's die is at least the enemy's, and the roll button stays visible.
            if (panel.getVisibility() != View.VISIBLE) {
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith(p >= e ? "Con esa tirada no llegas" : "Con esa tirada, no puede atacarte"));
                assertEquals(View.VISIBLE, l.findViewById(R.id.ivTirarDado).getVisibility());
                continue;
            }
            String texto = Juego.texto(l, R.id.tvResultadoLucha);
            if (texto.equals("ATACANDO")) {
                // Attacking compares player ataque + die + weapon attack with enemy die + defensa;
                // for example, ataque 2, die 5 and a PALO's 1 give "+ 8".
                assertEquals("+ " + (ataque + p + ataqueArmas), Juego.texto(l, R.id.tvResultadoPersonaje));
                assertEquals("+ " + (e + defensaEnemigo), Juego.texto(l, R.id.tvResultadoEnemigo));
                assertEquals("+ " + ataqueArmas, Juego.texto(l, R.id.tvADTotalArmasExtraPersonaje));
            } else {
                // Defending totals use defensa and weapon defence against enemy die + ataque,
                // written without a space after "+".
                assertEquals("+" + (defensa + p + defensaArmas), Juego.texto(l, R.id.tvResultadoPersonaje));
                assertEquals("+ " + defensaArmas, Juego.texto(l, R.id.tvADTotalArmasExtraPersonaje));
                assertEquals("+" + (e + ataqueEnemigo), Juego.texto(l, R.id.tvResultadoEnemigo));
            }
            if (texto.equals(ronda)) {
                return;
            }
            // Tapping the panel closes it before the next roll.
            panel.performClick();
        }
        throw new AssertionError("no " + ronda + " in 500 rolls");
    }

    @Test
    public void anEnemyCellStoresTheActiveEnemyAndOpensTheFightAfterTheVsDialog() {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        // Puts object 9 on cell 81, unoccupied; tapping that cell below meets ORCO OGEID.
        Juego.casilla(helper, 1, 1, 81, 9, 0);
        Mapa m = Juego.abrir(Mapa.class, "1", "1");
        Juego.tocar(m, 81);
        // The tap stores one active enemy and moves the player onto 81.
        assertEquals(1, enemigosActivos(helper));
        assertEquals("ORCO OGEID 2 4", helper.getNombreEnemigoActivo(1) + " " + helper.getVidaEnemigoActivo(1) + " " + helper.getDefensaEnemigoActivo(1));
        assertEquals(81, helper.getCasilla1Ocupada(1, 1));
        Dialog vs = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.enemigo1, Juego.imagen((ImageView) vs.findViewById(R.id.ivEnemigo)));
        // Back is ignored while the VS dialog shows; Lucha starts only after 3 seconds.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(Juego.siguiente(m));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Lucha [1, 1, 1, 1]", Juego.siguiente(m));
    }

    @Test
    public void aHitWithAWeaponKillsTheEnemyAndPaysItsMoney() {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        // An owned PALO with attack 1 and damage 1, put in slot 1 on the next line.
        helper.insertar_armasjugador(24, "PALO", "ATAQUE", "PALO", 0, 1, 0, 1, 0, 0, 1, 1, 1, 0, 1, 1, 0);
        helper.editar_jugador_arma1(1, 1);
        // Life 50, so the player survives any defending rounds before the hit.
        helper.editar_jugador_vida(1, 50, 2, 2, 1, 25, 1);
        helper.insertar_enemigoactivo(1, "ORCO OGEID", "", 2, 2, 4, 1, 0, 0, 1, 25);
        Lucha l = Juego.abrir(Lucha.class, "1", "1", "1", "1");
        assertEquals("SERGIUS x 50 ORCO OGEID x 2 x 25", Juego.texto(l, R.id.tvNombrePersonaje) + Juego.texto(l, R.id.tvVidaPersonaje) + " "
                + Juego.texto(l, R.id.tvNombreEnemigo) + Juego.texto(l, R.id.tvVidaEnemigo) + Juego.texto(l, R.id.tvBolsaDineroEnemigo));
        assertEquals(R.drawable.ataquepalo, Juego.imagen((ImageView) l.findViewById(R.id.ivCasillaArma1)));
        assertEquals(R.drawable.masuno, Juego.imagen((ImageView) l.findViewById(R.id.ivMasDanoArma1)));
        // Back on Lucha restarts Lucha itself with the same datos.
        l.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("Lucha [1, 1, 1, 1]", Juego.siguiente(l));

        tirarHasta(l, "ATACANDO", 2, 2, 1, 0, 2, 4);
        // 2 lives taken, equal to the player's dano of 1 plus the PALO's 1, so the 2-life enemy
        // dies on this hit.
        assertEquals("HAS QUITADO A TU ENEMIGO 2 VIDA/S", Juego.texto(l, R.id.tvQuepasa));
        // The purse grows from 25 to 50 by the enemy's money, and its active row is deleted.
        assertEquals(50, helper.getDineroJugador(1));
        assertEquals(0, enemigosActivos(helper));
        assertEquals(View.VISIBLE, l.findViewById(R.id.ivMuerto).getVisibility());
        l.findViewById(R.id.linearlayoutResultadoLucha).performClick();
        // After a kill, the roll button stays hidden and Mapa opens 3 seconds later.
        assertEquals(View.INVISIBLE, l.findViewById(R.id.ivTirarDado).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Mapa [1, 1]", Juego.siguiente(l));
    }

    @Test
    public void aKilledPlayerSpendsAContinueAndAtZeroGoesBackToTheSubLevels() {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        // Moves the player to 55 so that the return to start cell 91 can be seen.
        Juego.jugadorEn(helper, 1, 1, 55);
        helper.insertar_armasjugador(34, "ESCUDO DE MADERA", "DEFENSA", "ESCUDO", 0, 0, 2, 0, 0, 0, 50, 25, 1, 0, 1, 1, 0);
        helper.editar_jugador_arma2(1, 1);
        helper.editar_jugador_vida(1, 1, 2, 2, 1, 25, 1);
        // 100 lives, so the player cannot win before a defending hit lands.
        helper.insertar_enemigoactivo(1, "ORCO OGEID", "", 100, 2, 4, 1, 0, 0, 1, 25);
        Lucha l = Juego.abrir(Lucha.class, "1", "1", "1", "1");
        assertEquals(R.drawable.defensaescudomadera, Juego.imagen((ImageView) l.findViewById(R.id.ivCasillaArma2)));
        tirarHasta(l, "DEFENDIENDO", 2, 2, 0, 2, 2, 4);
        // With life 1 lost, one continue is spent (5 to 4), life resets to 6, the enemy row goes,
        // and the player is back on 91.
        assertEquals("ESTÁS MUERTO!!", Juego.texto(l, R.id.tvQuepasa));
        assertEquals(4, helper.getContinues(1));
        assertEquals(6, helper.getVidaIdPersonaje(1));
        assertEquals(0, enemigosActivos(helper));
        assertEquals(91, helper.getCasilla1Ocupada(1, 1));
        assertEquals("Mapa [1, 1]", Juego.siguiente(l));

        helper.editar_continues(1);
        helper.editar_jugador_vida(1, 1, 2, 2, 1, 25, 1);
        helper.insertar_enemigoactivo(1, "ORCO OGEID", "", 100, 2, 4, 1, 0, 0, 1, 25);
        l = Juego.abrir(Lucha.class, "1", "1", "1", "1");
        tirarHasta(l, "DEFENDIENDO", 2, 2, 0, 2, 2, 4);
        // With the count edited through editar_continues(1), the next death sends the player to
        // Subniveles for level 1, and the count reads 5 again.
        assertEquals(5, helper.getContinues(1));
        assertEquals("Subniveles [1]", Juego.siguiente(l));
    }
}
