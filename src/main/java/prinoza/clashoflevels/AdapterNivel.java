/*
 * Binds each MyNivel to an item_nivel row. getOrden from 1 to 6 chooses a small level badge and a
 * large scene image, getBloqueado decides whether a padlock is drawn, and getDescripcion fills the
 * text. Views are looked up and the LuckiestGuy font is applied only when a row is first inflated;
 * they are then cached in a ViewHolder set as the row's tag for reuse.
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

public class AdapterNivel extends ArrayAdapter<MyNivel> {

    final private int THUMBSIZE = 250;

    public AdapterNivel(Context context, ArrayList<MyNivel> niveles) {
        super(context, 0, niveles);
    }

    private static class ViewHolder {
        TextView level;
        TextView descripcion;
        ImageView imagennivel;
        ImageView imagennivelgrande;
        ImageView imagencandado;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Setup runs only when convertView is null; a recycled row keeps its typeface and gives
        // its holder back through getTag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_nivel, parent, false);

            viewHolder.imagennivel = (ImageView) convertView.findViewById(R.id.imagennivel);
            viewHolder.imagennivelgrande = (ImageView) convertView.findViewById(R.id.imagennivelgrande);
            viewHolder.descripcion = (TextView) convertView.findViewById(R.id.descripcion);

            // Add texfont Luckiest
            Typeface TF = Typeface.createFromAsset(getContext().getAssets(), "font/LuckiestGuy.ttf");

            // Only the description gets the custom font, which is loaded once per inflated row.
            viewHolder.descripcion.setTypeface(TF);

            viewHolder.imagencandado = (ImageView) convertView.findViewById(R.id.imagencandado);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MyNivel niveles = getItem(position);
        // The six checks are separate ifs, but orden holds a single value, so at most one of them
        // fires; for orden 3 the row gets level3 and cueva. An orden outside 1 to 6 sets neither
        // image, so both views keep what they held before.
        if(niveles.getOrden() == 1) {
            viewHolder.imagennivel.setImageResource(R.drawable.level1);
            viewHolder.imagennivelgrande.setImageResource(R.drawable.bosque);
        }

        if(niveles.getOrden() == 2) {
            viewHolder.imagennivel.setImageResource(R.drawable.level2);
            viewHolder.imagennivelgrande.setImageResource(R.drawable.cienagas);
        }

        if(niveles.getOrden() == 3) {
            viewHolder.imagennivel.setImageResource(R.drawable.level3);
            viewHolder.imagennivelgrande.setImageResource(R.drawable.cueva);
        }
        if(niveles.getOrden() == 4) {
            viewHolder.imagennivel.setImageResource(R.drawable.level4);
            viewHolder.imagennivelgrande.setImageResource(R.drawable.catacumbas);
        }
        if(niveles.getOrden() == 5) {
            viewHolder.imagennivel.setImageResource(R.drawable.level5);
            viewHolder.imagennivelgrande.setImageResource(R.drawable.mazmorras);
        }
        if(niveles.getOrden() == 6) {
            viewHolder.imagennivel.setImageResource(R.drawable.level6);
            viewHolder.imagennivelgrande.setImageResource(R.drawable.castillo);
        }

        // Poner candados a los niveles bloqueados
        if(niveles.getBloqueado() == 1) {
            // The padlock is set when bloqueado is 1 and cleared otherwise, so a recycled row that
            // showed a locked level loses it for an unlocked one.
            viewHolder.imagencandado.setImageResource(R.drawable.candado);
        } else {
            viewHolder.imagencandado.setImageDrawable(null);
        }

        // String.valueOf shows a null description as the text "null" instead of throwing.
        viewHolder.descripcion.setText(String.valueOf(niveles.getDescripcion()));

        return convertView;
    }
}
