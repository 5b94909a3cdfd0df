/*
 * Checks that eliminar_todas_las_tablas puts the game back at its start. The test first writes a
 * board, unlocks and finishes, an active enemy, a player weapon, raised stats and money, fewer
 * continues and a story flag, then resets. It expects only level 1 and sub-level 1 open, nothing
 * finished, the board, enemy, object, shop and weapon tables empty, and the player back to base
 * stats, money 25, continues 5 and view 0. Starting MainActivity afterwards fills 18 objects and
 * 49 shop items again.
 */
package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/** The reset, eliminar_todas_las_tablas, puts the game back to its start, and the next start seeds again. */
@RunWith(RobolectricTestRunner.class)
public class ReinicioTest {

    /**
     * Appends the integer column of every row in _ID order, so six levels read as a six-character
     * string such as 011111; the table and column names go straight into the SQL.
     */
    private static String tabla(SQLite_OpenHelper helper, String campo, String tabla) {
        StringBuilder s = new StringBuilder();
        android.database.Cursor c = helper.getReadableDatabase().rawQuery("select " + campo + " from " + tabla + " order by _ID", null);
        while (c.moveToNext()) {
            s.append(c.getInt(0));
        }
        c.close();
        return s.toString();
    }

    @Test
    public void resetRestoresLocksPlayerMoneyContinuesAndStoryAndEmptiesTheRest() throws Exception {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        helper.editar_nivel(2, 0, 0);
        helper.editar_subnivel(1, 1, 0, 1);
        helper.editar_subnivel(1, 2, 0, 0);
        helper.insertar_enemigoactivo(1, "ORCO OGEID", "", 2, 2, 4, 1, 0, 0, 1, 25);
        helper.insertar_armasjugador(24, "PALO", "ATAQUE", "PALO", 0, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0, 0);
        helper.editar_jugador_vida(1, 2, 5, 5, 3, 300, 2);
        helper.editar_jugador_comun(1, 300);
        helper.editar_continues(2);
        helper.editar_historia(1);

        helper.eliminar_todas_las_tablas();
        assertEquals("011111", tabla(helper, "bloqueado", "niveles"));
        assertEquals("000000", tabla(helper, "terminado", "niveles"));
        // 36 sub-levels, six for each of the six levels, with only the first unlocked.
        assertEquals("0" + "1".repeat(35), tabla(helper, "bloqueado", "subniveles"));
        assertEquals("0".repeat(36), tabla(helper, "terminado", "subniveles"));
        for (String vacia : new String[] {"tableros", "enemigoactivo", "objetos", "tienda", "armas_jugador"}) {
            assertEquals(vacia, 0, Juego.valor(helper, "select count(*) from " + vacia));
        }
        // The base stats read back as life 6, attack 2, defence 2, damage 1, money 25 and movement
        // 1, replacing the raised values written above.
        assertEquals("6 2 2 1 25 1", helper.getVidaIdPersonaje(1) + " " + helper.getAtaqueIdPersonaje(1) + " "
                + helper.getDefensaIdPersonaje(1) + " " + helper.getDanoIdPersonaje(1) + " "
                + helper.getDineroIdPersonaje(1) + " " + helper.getMovimientoIdPersonaje(1));
        assertEquals(25, helper.getDineroJugador(1));
        assertEquals(5, helper.getContinues(1));
        assertEquals(0, helper.getVista(1));

        // The objects and shop are filled again only once MainActivity has started, not by the
        // reset itself.
        MainActivity inicio = Robolectric.buildActivity(MainActivity.class).setup().get();
        Juego.despuesDelInicio(inicio);
        assertEquals(18, Juego.valor(helper, "select count(*) from objetos"));
        assertEquals(49, Juego.valor(helper, "select count(*) from tienda"));
    }
}
