/*
 * Supplies the rows of a list of sub-level entries. Each row is built from the item_subnivel
 * layout and shows one picture, chosen from the entry's code string and its lock flag. getView
 * either inflates a fresh row and caches its child views in a ViewHolder stored as the row's tag,
 * or reuses a recycled row through that same tag. It then walks a fixed chain of code tests
 * covering "1-1" through "6-6", thirty-six codes in all, each with a normal image and an "off"
 * image.
 */
package prinoza.clashoflevels;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterSubnivel extends ArrayAdapter<MySubnivel> {

    private final int THUMBSIZE = 250;

    /**
     * Caches a row's child views so a recycled row needs no findViewById calls. One holder is
     * created per inflated row, attached as that row's tag, and read back by every later getView
     * call that reuses the row.
     */
    private static class ViewHolder {
        ImageView imagensubnivel;
        TextView nombre;
        ImageView imagenmapa;
    }

    //Constructor
    public AdapterSubnivel(Context context, ArrayList<MySubnivel> subniveles) {
        // Passes 0 as the layout resource. getView below inflates item_subnivel itself and never
        // calls the superclass getView, so rows do not depend on that id. The list given here is
        // the one getItem(position) reads from.
        super(context, 0, subniveles);
    }

    //Recibe la vista con la que hacer el rellenado (lista de objetos MySubnivel)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Leemos la vista actual para reciclarla en caso de no ser la primera iteracion
        // Si es la primera iteracion inflamos la vista y llenamos el ViewHolder
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // attachToRoot is false, so the row comes back unattached and the parent AdapterView
            // places it. parent is still passed so the layout's own layout parameters are resolved
            // against it.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_subnivel, parent, false);
            viewHolder.imagensubnivel = (ImageView) convertView.findViewById(R.id.imagensubnivel);
            viewHolder.nombre = (TextView) convertView.findViewById(R.id.nombre);
            // The font is read from assets only when a new row is inflated, not on every bind. A
            // recycled row keeps the typeface already set on nombre, so nothing is lost by
            // skipping this step in the else branch.
            Typeface TF = Typeface.createFromAsset(getContext().getAssets(), "font/LuckiestGuy.ttf");
            viewHolder.nombre.setTypeface(TF);
            // The else branch depends on this tag. Without it, getTag on a recycled row would
            // return null, and the first access to viewHolder.imagensubnivel below would throw.
            convertView.setTag(viewHolder);
        } else {
            // Relies on every recycled row having come through the branch above, so its tag is one
            // of these holders. A row with any other tag would fail this cast.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Reads the entry at this position from the constructor's list. A null element would make
        // the first getSubnivel call below throw.
        MySubnivel subniveles = getItem(position);

        // Each code is tested in its own if, not an else-if, so every test runs for every row. The
        // codes are distinct strings, so at most one test matches. Only a lock value of exactly 0
        // counts as unlocked; any other value, such as 1 or -1, selects the off variant.
        if(subniveles.getSubnivel().equals("1-1")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel11);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel11off);
            }
        }
        if(subniveles.getSubnivel().equals("1-2")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel12);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel12off);
            }
        }
        if(subniveles.getSubnivel().equals("1-3")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel13);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel13off);
            }
        }
        if(subniveles.getSubnivel().equals("1-4")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel14);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel14off);
            }
        }
        if(subniveles.getSubnivel().equals("1-5")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel15);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel15off);
            }
        }
        if(subniveles.getSubnivel().equals("1-6")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel16);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel16off);
            }
        }
        // Example: an entry with code "2-1" and getBloqueado() of 0 fails the six "1-x" tests,
        // matches here and shows subnivel21. With a lock value of 1 it shows subnivel21off.
        // Comparison is exact and case-sensitive, so "2-1 " with a trailing space would match
        // nothing.
        if(subniveles.getSubnivel().equals("2-1")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel21);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel21off);
            }
        }
        if(subniveles.getSubnivel().equals("2-2")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel22);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel22off);
            }
        }
        if(subniveles.getSubnivel().equals("2-3")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel23);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel23off);
            }
        }
        if(subniveles.getSubnivel().equals("2-4")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel24);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel24off);
            }
        }
        if(subniveles.getSubnivel().equals("2-5")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel25);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel25off);
            }
        }
        if(subniveles.getSubnivel().equals("2-6")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel26);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel26off);
            }
        }
        if(subniveles.getSubnivel().equals("3-1")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel31);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel31off);
            }
        }
        if(subniveles.getSubnivel().equals("3-2")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel32);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel32off);
            }
        }
        if(subniveles.getSubnivel().equals("3-3")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel33);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel33off);
            }
        }
        if(subniveles.getSubnivel().equals("3-4")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel34);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel34off);
            }
        }
        if(subniveles.getSubnivel().equals("3-5")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel35);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel35off);
            }
        }
        if(subniveles.getSubnivel().equals("3-6")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel36);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel36off);
            }
        }
        // The two digits of the code map straight into the drawable name. "4-1" selects subnivel41
        // when unlocked and subnivel41off otherwise, and the same holds for every world and slot
        // in the chain.
        if(subniveles.getSubnivel().equals("4-1")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel41);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel41off);
            }
        }
        if(subniveles.getSubnivel().equals("4-2")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel42);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel42off);
            }
        }
        if(subniveles.getSubnivel().equals("4-3")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel43);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel43off);
            }
        }
        if(subniveles.getSubnivel().equals("4-4")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel44);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel44off);
            }
        }
        if(subniveles.getSubnivel().equals("4-5")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel45);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel45off);
            }
        }
        if(subniveles.getSubnivel().equals("4-6")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel46);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel46off);
            }
        }
        if(subniveles.getSubnivel().equals("5-1")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel51);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel51off);
            }
        }
        if(subniveles.getSubnivel().equals("5-2")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel52);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel52off);
            }
        }
        if(subniveles.getSubnivel().equals("5-3")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel53);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel53off);
            }
        }
        if(subniveles.getSubnivel().equals("5-4")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel54);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel54off);
            }
        }
        if(subniveles.getSubnivel().equals("5-5")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel55);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel55off);
            }
        }
        if(subniveles.getSubnivel().equals("5-6")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel56);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel56off);
            }
        }
        if(subniveles.getSubnivel().equals("6-1")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel61);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel61off);
            }
        }
        if(subniveles.getSubnivel().equals("6-2")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel62);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel62off);
            }
        }
        if(subniveles.getSubnivel().equals("6-3")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel63);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel63off);
            }
        }
        if(subniveles.getSubnivel().equals("6-4")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel64);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel64off);
            }
        }
        if(subniveles.getSubnivel().equals("6-5")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel65);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel65off);
            }
        }
        // This is the last code handled. A code outside "1-1" to "6-6", or a differently formatted
        // one, matches no test. The image view then keeps whatever it showed before, either from
        // the layout or from the entry that a recycled row last displayed.
        if(subniveles.getSubnivel().equals("6-6")) {
            if (subniveles.getBloqueado() == 0) {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel66);
            }else {
                viewHolder.imagensubnivel.setImageResource(R.drawable.subnivel66off);
            }
        }


        // When a row was recycled, this is the same object the ListView passed in, so the list
        // keeps reusing one row per visible slot instead of inflating new ones.
        return convertView;
    }

}
