package prinoza.clashoflevels;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tableros opens its layout (the other screens open in their own tests). */
@RunWith(RobolectricTestRunner.class)
public class TablerosTest {

    @Test
    public void opensItsLayout() {
        Tableros t = Juego.abrir(Tableros.class);
        ViewGroup contenido = t.findViewById(android.R.id.content);
        assertEquals(1, contenido.getChildCount());
        assertEquals(0, ((ViewGroup) contenido.getChildAt(0)).getChildCount());
    }
}
