/*
 * Checks the Principal activity against a database the test seeds itself with the objects, one
 * player and the 1-1 board. It reads the 81-cell board grid and the single player row, taps cell
 * 55 and checks that exactly that cell is occupied by player 1 and that Principal is started
 * again, then uses the delete menu item to empty the board. The main looper is idled before the
 * menu click so that posted work finishes first.
 */
package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/** The board screen shows the 1-1 board and the player's row; a tap moves the player. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    @Test
    public void boardAndPlayerRowTapAndDelete() {
        SQLite_OpenHelper helper = new SQLite_OpenHelper(RuntimeEnvironment.getApplication(), "CLASHOFLEVELS", null, SQLite_OpenHelper.DATABASE_VERSION);
        helper.cargarObjetos();
        helper.insertar_jugador("SERGIUS", "sergius", 6, 2, 2, 1, 0, 0, 25, 1, 1);
        // The row shows these edited values, life 5, attack 3, defence 4 and movement 2, not those
        // given at insertion.
        helper.editar_jugador_vida(1, 5, 3, 4, 1, 25, 2);
        helper.cargarTablero(1, 1, helper.getLastIdObjetos(), 1);

        Principal p = Robolectric.buildActivity(Principal.class).setup().get();
        GridView board = p.findViewById(R.id.gvTablero);
        assertEquals(81, board.getAdapter().getCount());
        ListView players = p.findViewById(R.id.lvJugadores);
        assertEquals(1, players.getAdapter().getCount());
        View row = players.getAdapter().getView(0, null, players);
        assertEquals("SERGIUS 5 3 4 2", ((TextView) row.findViewById(R.id.item_nombre)).getText() + " "
                + ((TextView) row.findViewById(R.id.txtVida)).getText() + " "
                + ((TextView) row.findViewById(R.id.txtAtaque)).getText() + " "
                + ((TextView) row.findViewById(R.id.txtDefensa)).getText() + " "
                + ((TextView) row.findViewById(R.id.txtMovimiento)).getText());

        // Cell 55 sits at index (5 - 1) * 9 + (5 - 1) = 40.
        board.performItemClick(board, 40, 40);
        // Summing the occupied flags proves exactly one cell is taken after the tap, and the next
        // checks show it is index 40 and belongs to player 1.
        List<MyCasillas> cells = helper.getCasillas(1, 1, 1);
        int occupied = 0;
        for (MyCasillas c : cells) {
            occupied += c.getOcupada();
        }
        assertEquals(1, occupied);
        assertEquals(1, cells.get(40).getOcupada());
        assertEquals(1, cells.get(40).getIdjugador());
        // The tap starts Principal again.
        assertEquals(Principal.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());

        ShadowLooper.idleMainLooper();
        // The delete action removes every cell of the 1-1 board.
        shadowOf(p).clickMenuItem(R.id.accionborrar);
        assertEquals(0, helper.getCasillas(1, 1, 1).size());
    }
}
