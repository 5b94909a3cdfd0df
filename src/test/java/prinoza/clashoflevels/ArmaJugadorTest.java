/*
 * Exercises owned items through the real screens and database. Each test builds the board of level
 * 1, sub-level 1 with Juego.conTablero and buys items with comprar. It then opens Mapa, or
 * ArmaJugador with "datos" of level, sub-level, owned-item _ID and slot. Clicks are performed on
 * views, and results are read from the SQLite tables and from the next started activity. This
 * checks weapon assignment, food use and selling end to end.
 */
package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/** The weapon slots on the board and an owned item's screen. */
@RunWith(RobolectricTestRunner.class)
public class ArmaJugadorTest {

    /** Stores a shop item as owned, as Tienda's COMPRAR does. */
    private static void comprar(SQLite_OpenHelper helper, int id, int cantidad) {
        // Reads each shop column for id and stores a new armas_jugador row with the given
        // cantidad. The first item bought gets _ID 1 and the second _ID 2, which the later datos
        // rely on.
        helper.insertar_armasjugador(id, helper.getNombreObjetoTienda(id), helper.getTipoObjetoTienda(id), helper.getDescripcionObjetoTienda(id),
                helper.getVidaObjetoTienda(id), helper.getAtaqueObjetoTienda(id), helper.getDefensaObjetoTienda(id), helper.getDanoObjetoTienda(id),
                helper.getMovimientoObjetoTienda(id), helper.getDineroObjetoTienda(id), helper.getCosteObjetoTienda(id),
                helper.getCosteVentaObjetoTienda(id), cantidad, 0, 0, 0, helper.getUsoinmediatoObjetoTienda(id));
    }

    @Test
    public void slotDialogListsOwnedItemsAndTheChosenSlotGetsTheWeapon() {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        comprar(helper, 24, 1);
        comprar(helper, 34, 1);
        Mapa m = Juego.abrir(Mapa.class, "1", "1");
        // Tapping the second slot's cell opens the dialog that lists every owned item.
        m.findViewById(R.id.ivCasillaArma2).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView lista = d.findViewById(R.id.listaarmas);
        assertEquals(2, lista.getAdapter().getCount());
        View fila = lista.getAdapter().getView(1, null, lista);
        assertEquals("PALO +1 +1 1 x ", Juego.texto(fila, R.id.item_nombre) + " " + Juego.texto(fila, R.id.txtAtaque) + " "
                + Juego.texto(fila, R.id.txtDano) + " " + Juego.texto(fila, R.id.txtCosteVenta));
        // Row 1 is PALO, owned-item _ID 1, chosen for slot 2, hence datos [1, 1, 1, 2].
        lista.performItemClick(lista, 1, 1);
        assertEquals("ArmaJugador [1, 1, 1, 2]", Juego.siguiente(m));
        d.findViewById(R.id.ivTienda).performClick();
        assertEquals("Tienda [1, 1]", Juego.siguiente(m));

        ArmaJugador a = Juego.abrir(ArmaJugador.class, "1", "1", "1", "2");
        assertEquals("PALO ATAQUE + 1 1 x ", Juego.texto(a, R.id.tvNombre) + " " + Juego.texto(a, R.id.tvTipo)
                + Juego.texto(a, R.id.tvAtaque) + " " + Juego.texto(a, R.id.tvCosteVentaObjeto));
        // Using the PALO from slot 2's screen fills arma2 with its _ID and leaves arma1 at 0.
        a.findViewById(R.id.ivUsar).performClick();
        assertEquals("0 1", helper.getArma1IdPersonaje(1) + " " + helper.getArma2IdPersonaje(1));
        assertEquals(1, Juego.valor(helper, "select asignada from armas_jugador where _ID = ?", "1"));
        View mensaje = a.findViewById(R.id.ivMensajeArmaAsignada);
        assertEquals(View.VISIBLE, mensaje.getVisibility());
        assertEquals("Mapa [1, 1]", Juego.siguiente(a));
        // The confirmation hides itself 2 seconds later on the main looper, after Mapa has already
        // been started; idleFor advances Robolectric's clock so that this runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, mensaje.getVisibility());

        // The shield, _ID 2, opened for slot 1, fills arma1 with 2.
        Juego.abrir(ArmaJugador.class, "1", "1", "2", "1").findViewById(R.id.ivUsar).performClick();
        assertEquals("2 1", helper.getArma1IdPersonaje(1) + " " + helper.getArma2IdPersonaje(1));
        // A newly opened Mapa draws each slot's image from those stored ids.
        m = Juego.abrir(Mapa.class, "1", "1");
        assertEquals(R.drawable.defensaescudomadera, Juego.imagen((ImageView) m.findViewById(R.id.ivCasillaArma1)));
        assertEquals(R.drawable.ataquepalo, Juego.imagen((ImageView) m.findViewById(R.id.ivCasillaArma2)));
    }

    @Test
    public void foodAddsItsStatsAndIsRemovedWhenUsedUp() {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        comprar(helper, 42, 2);
        ArmaJugador a = Juego.abrir(ArmaJugador.class, "1", "1", "1", "1");
        a.findViewById(R.id.ivUsar).performClick();
        // Item 42 is held twice over; one use raises life from 6 to 8 and drops the held count
        // from 2 to 1.
        assertEquals(8, helper.getVidaIdPersonaje(1));
        assertEquals(1, helper.getCantidadArmaJugador(1));
        assertEquals("Mapa [1, 1]", Juego.siguiente(a));
        assertEquals("0 0", helper.getArma1IdPersonaje(1) + " " + helper.getArma2IdPersonaje(1));

        Juego.abrir(ArmaJugador.class, "1", "1", "1", "1").findViewById(R.id.ivUsar).performClick();
        assertEquals(10, helper.getVidaIdPersonaje(1));
        // The second use brings life to 10 and cantidad to 0, which deletes the row.
        assertEquals(0, Juego.valor(helper, "select count(*) from armas_jugador"));

        comprar(helper, 43, 0);
        // With nothing held (cantidad 0), the use button is hidden.
        assertEquals(View.INVISIBLE, Juego.abrir(ArmaJugador.class, "1", "1", "2", "1").findViewById(R.id.ivUsar).getVisibility());

        // The same screen, still open, used once more than it holds: no third bonus.
        comprar(helper, 42, 2);
        View usar = Juego.abrir(ArmaJugador.class, "1", "1", "3", "1").findViewById(R.id.ivUsar);
        usar.performClick();
        usar.performClick();
        usar.performClick();
        // Three taps on one open screen take life from 10 to 12 to 14, and the third adds nothing.
        // The single row left is item 43's.
        assertEquals(14, helper.getVidaIdPersonaje(1));
        assertEquals(1, Juego.valor(helper, "select count(*) from armas_jugador"));
    }

    @Test
    public void sellingPaysTheSalePriceAndPutsOneBackInTheShop() {
        SQLite_OpenHelper helper = Juego.conTablero(1, 1);
        comprar(helper, 1, 1);
        // Shop stock is set to 0 first, so the sale's return of one unit can be seen.
        helper.editar_cantidad_tienda(1, 0);
        ArmaJugador a = Juego.abrir(ArmaJugador.class, "1", "1", "1", "1");
        a.findViewById(R.id.ivVender).performClick();
        assertEquals(90, helper.getDineroJugador(1));
        assertEquals(1, helper.getCantidadObjetoTienda(1));
        assertEquals(0, Juego.valor(helper, "select count(*) from armas_jugador"));
        assertEquals("Mapa [1, 1]", Juego.siguiente(a));
    }
}
