/*
 * Exercises the Tienda shop opened for level 1, sub-level 1. The four title views switch the grid
 * between attack, defence, food and spell items; ficha finds an item by name and opens its dialog,
 * and listados switches the list and checks each cell has an image. Buying with enough money adds
 * the weapon, takes the price and one from stock; buying without it only shows a toast; at stock 0
 * the buy button is hidden. Each purchase, each close and the back key start Mapa for the same
 * board.
 */
package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/** The shop. */
@RunWith(RobolectricTestRunner.class)
public class TiendaTest {

    /**
     * Clicks the first grid position whose MyTienda name matches and returns the dialog that click
     * opened; an unlisted name fails the test instead of returning null.
     */
    private static Dialog ficha(Tienda t, String nombre) {
        GridView g = t.findViewById(R.id.gvObjetos);
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            if (((MyTienda) g.getItemAtPosition(i)).getNombre().equals(nombre)) {
                g.performItemClick(g, i, i);
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError(nombre + " not listed");
    }

    /** Switches the list and counts its items, each of which must show its own image. */
    private static int listados(Tienda t, int titulo) {
        t.findViewById(titulo).performClick();
        GridView g = t.findViewById(R.id.gvObjetos);
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            View celda = g.getAdapter().getView(i, null, g);
            // An image resource of 0 means the cell has no image; the item name labels the
            // failure.
            assertNotEquals(Juego.texto(celda, R.id.nombre), 0, Juego.imagen((ImageView) celda.findViewById(R.id.imagenobjeto)));
        }
        return g.getAdapter().getCount();
    }

    @Test
    public void opensOnAttackItemsAndEachTitleSwitchesTheList() {
        Juego.conJugador();
        Tienda t = Juego.abrir(Tienda.class, "1", "1");
        // The shop opens on the attack list, 24 items, the same count the attack title gives back
        // at the end.
        assertEquals(24, ((GridView) t.findViewById(R.id.gvObjetos)).getAdapter().getCount());
        assertEquals("SERGIUS x 6 25 x ", Juego.texto(t, R.id.tvNombre) + Juego.texto(t, R.id.tvVidas) + " " + Juego.texto(t, R.id.tvDinero));
        // Switching in the order defence, food, spell, attack gives 17, 5, 3 and 24 items.
        assertEquals("17 5 3 24", listados(t, R.id.ivTituloDefensa) + " " + listados(t, R.id.ivTituloComida) + " "
                + listados(t, R.id.ivTituloHechizo) + " " + listados(t, R.id.ivTituloAtaque));
    }

    @Test
    public void buyingWithAndWithoutEnoughMoneyAndAtStockZero() {
        SQLite_OpenHelper helper = Juego.conJugador();
        Tienda t = Juego.abrir(Tienda.class, "1", "1");
        // PALO costs 1: money goes 25 to 24, its stock drops to 0, and one armas_jugador row
        // records shop item 24.
        Dialog palo = ficha(t, "PALO");
        assertEquals("PALO + 1 + 1 1 x ", Juego.texto(palo.getWindow().getDecorView(), R.id.tvNombre)
                + Juego.texto(palo.getWindow().getDecorView(), R.id.tvAtaque) + Juego.texto(palo.getWindow().getDecorView(), R.id.tvDano)
                + " " + Juego.texto(palo.getWindow().getDecorView(), R.id.tvCosteObjeto));
        palo.findViewById(R.id.ivComprar).performClick();
        assertEquals(1, Juego.valor(helper, "select count(*) from armas_jugador where nombre = ? and idarmatienda = ?", "PALO", "24"));
        assertEquals(24, helper.getDineroJugador(1));
        assertEquals(0, helper.getCantidadObjetoTienda(24));
        assertEquals("24 x ", Juego.texto(t, R.id.tvDinero));
        assertEquals("Mapa [1, 1]", Juego.siguiente(t));

        // With 24 left the sword cannot be bought, so only the toast appears and no weapon or
        // money changes.
        Dialog espada = ficha(t, "ESPADA DEL ALBA");
        espada.findViewById(R.id.ivComprar).performClick();
        assertEquals("Lo siento, pero no tienes suficiente dinero", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Juego.valor(helper, "select count(*) from armas_jugador"));
        assertEquals(24, helper.getDineroJugador(1));
        espada.findViewById(R.id.ivCerrar).performClick();
        assertEquals("Mapa [1, 1]", Juego.siguiente(t));

        t = Juego.abrir(Tienda.class, "1", "1");
        // With PALO's stock at 0 its dialog hides the buy button.
        assertEquals(View.INVISIBLE, ficha(t, "PALO").findViewById(R.id.ivComprar).getVisibility());
        t.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("Mapa [1, 1]", Juego.siguiente(t));

        // Two buys from one dialog: each takes one from the stock as it stands then.
        helper.editar_cantidad_tienda(24, 2);
        // Both clicks go through the same button of one dialog, and stock 2 ending at 0 shows the
        // second click did not reuse the count from the first.
        View comprar = ficha(Juego.abrir(Tienda.class, "1", "1"), "PALO").findViewById(R.id.ivComprar);
        comprar.performClick();
        comprar.performClick();
        assertEquals(0, helper.getCantidadObjetoTienda(24));
    }
}
