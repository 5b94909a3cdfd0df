/*
 * Opens the Subniveles menu of level 1 for a fresh player and checks its six tiles, where only the
 * first shows the open image, and the name, lives, money and continues labels. Tapping the open
 * tile starts Mapa for 1-1 and builds its 81-cell board with the player on 91 and exit object 99
 * on 19; a second tap leaves it at 81 cells. Tapping a locked tile starts nothing and shows a
 * message that hides after one second of looper time or on its own click, and the back key starts
 * MainMenu.
 */
package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/** The sub-level menu of a level. */
@RunWith(RobolectricTestRunner.class)
public class SubnivelesTest {

    @Test
    public void showsTilesAndPlayerAndOpensTheBoardOfAnOpenTile() {
        SQLite_OpenHelper helper = Juego.conJugador();
        Subniveles s = Juego.abrir(Subniveles.class, "1");
        GridView tiles = s.findViewById(R.id.gvSubniveles);
        assertEquals(6, tiles.getAdapter().getCount());
        // Tile 0 shows the open image and tile 1 the off image because only sub-level 1 starts
        // unlocked.
        assertEquals(R.drawable.subnivel11, Juego.imagen((ImageView) tiles.getAdapter().getView(0, null, tiles).findViewById(R.id.imagensubnivel)));
        assertEquals(R.drawable.subnivel12off, Juego.imagen((ImageView) tiles.getAdapter().getView(1, null, tiles).findViewById(R.id.imagensubnivel)));
        assertEquals("SERGIUS | x 6 | 25 x | x 5", Juego.texto(s, R.id.tvNombre) + " |" + Juego.texto(s, R.id.tvVidas) + " | "
                + Juego.texto(s, R.id.tvDinero) + "|" + Juego.texto(s, R.id.tvContinues));

        tiles.performItemClick(tiles, 0, 0);
        assertEquals("Mapa [1, 1]", Juego.siguiente(s));
        List<MyCasillas> board = helper.getCasillas(1, 1, 1);
        assertEquals(81, board.size());
        assertEquals(1, board.get(Juego.posicion(91)).getOcupada());
        assertEquals(99, board.get(Juego.posicion(19)).getObjeto());
        // A second tap on the same tile keeps 81 cells, so the board is not built twice.
        tiles.performItemClick(tiles, 0, 0);
        assertEquals(81, helper.getCasillas(1, 1, 1).size());
    }

    @Test
    public void lockedTileShowsTheMessageUntilASecondOrATapAndBackOpensTheMenu() {
        Juego.conJugador();
        Subniveles s = Juego.abrir(Subniveles.class, "1");
        GridView tiles = s.findViewById(R.id.gvSubniveles);
        View mensaje = s.findViewById(R.id.ivMensaje);
        tiles.performItemClick(tiles, 1, 1);
        // A locked tile starts no activity.
        assertNull(Juego.siguiente(s));
        assertEquals(View.VISIBLE, mensaje.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, mensaje.getVisibility());
        tiles.performItemClick(tiles, 1, 1);
        // The second message is hidden by clicking it, without waiting for the timer.
        mensaje.performClick();
        assertEquals(View.INVISIBLE, mensaje.getVisibility());

        s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("MainMenu", Juego.siguiente(s));
    }
}
