/*
 * Lists MyPersonajes entries as item_personaje rows, each with a portrait, a name and six numeric
 * stats. getView inflates a row and caches its child views in a ViewHolder only when no row is
 * offered for reuse. On every call it picks the portrait by an exact match of getFoto against
 * "sergius" or "samuelus" and writes the stats as text.
 */
package prinoza.clashoflevels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterPersonajes extends ArrayAdapter<MyPersonajes> {

    final private int THUMBSIZE = 250;

    public AdapterPersonajes(Context context, ArrayList<MyPersonajes> personajes) {
        super(context, 0, personajes);
    }

    private static class ViewHolder {
        ImageView imagenPersonaje;

        TextView nombre;
        TextView vida;
        TextView ataque;
        TextView defensa;
        TextView dano;
        TextView movimiento;
        TextView dinero;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row does the findViewById lookups; a recycled row gets its holder back from
        // the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_personaje, parent, false);
            viewHolder.nombre = (TextView) convertView.findViewById(R.id.item_nombre);
            viewHolder.imagenPersonaje = (ImageView) convertView.findViewById(R.id.item_imagen_personaje);
            viewHolder.vida = (TextView) convertView.findViewById(R.id.txtVida);
            viewHolder.ataque = (TextView) convertView.findViewById(R.id.txtAtaque);
            viewHolder.defensa = (TextView) convertView.findViewById(R.id.txtDefensa);
            viewHolder.dano = (TextView) convertView.findViewById(R.id.txtDano);
            viewHolder.movimiento = (TextView) convertView.findViewById(R.id.txtMovimiento);
            viewHolder.dinero = (TextView) convertView.findViewById(R.id.txtDinero);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyPersonajes personajes = getItem(position);

        // getFoto must be non-null for this switch. Any other value sets no image, so the view
        // keeps its existing drawable: the layout's default on a new row, or the prior item's on a
        // reused one.
        switch (personajes.getFoto()) {
            case "sergius":
                viewHolder.imagenPersonaje.setImageResource(R.drawable.sergius);
            break;

            case "samuelus":
                viewHolder.imagenPersonaje.setImageResource(R.drawable.samuelus);
            break;

            default:
            break;
        }

        // Calling toString on the name throws NullPointerException if getNombre returns null. The
        // stats go through String.valueOf so that setText prints them instead of reading an int as
        // a resource id.
        viewHolder.nombre.setText(personajes.getNombre().toString());
        viewHolder.vida.setText(String.valueOf(personajes.getVida()));
        viewHolder.ataque.setText(String.valueOf(personajes.getAtaque()));
        viewHolder.defensa.setText(String.valueOf(personajes.getDefensa()));
        viewHolder.dano.setText(String.valueOf(personajes.getDano()));
        viewHolder.movimiento.setText(String.valueOf(personajes.getMovimiento()));
        viewHolder.dinero.setText((String.valueOf(personajes.getDinero())));

        return convertView;
    }
}
