/*
 * Builds the rows of a shop list from the item_objeto_tienda layout. Each row shows an item
 * picture chosen by matching the item's exact name, the name itself as text, and a price line that
 * appears only when the item's quantity is at least one. Rows are inflated once, with their three
 * child views cached in a ViewHolder kept as the row's tag, and recycled rows are rebound through
 * that tag. The same name string drives both the picture and the visible label.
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

public class AdapterTienda extends ArrayAdapter<MyTienda> {

    private final int THUMBSIZE = 250;

    /**
     * Caches the picture, name and price views of one row. One holder is created per inflated row,
     * stored as its tag, and reused on each rebind of that row.
     */
    private static class ViewHolder {
        ImageView imagenobjeto;
        TextView nombre;
        TextView precio;
    }

    //Constructor
    public AdapterTienda(Context context, ArrayList<MyTienda> objetostienda) {
        // Passes 0 as the layout resource. getView below inflates item_objeto_tienda itself and
        // never calls the superclass getView, so rows do not depend on that id.
        super(context, 0, objetostienda);
    }

    //Recibe la vista con la que hacer el rellenado (lista de objetos MyTienda)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Leemos la vista actual para reciclarla en caso de no ser la primera iteracion
        // Si es la primera iteracion inflamos la vista y llenamos el ViewHolder
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // attachToRoot is false, so the AdapterView adds the returned row itself. parent still
            // supplies the context for the layout parameters.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_objeto_tienda, parent, false);
            viewHolder.imagenobjeto = (ImageView) convertView.findViewById(R.id.imagenobjeto);
            viewHolder.nombre = (TextView) convertView.findViewById(R.id.nombre);
            viewHolder.precio = (TextView) convertView.findViewById(R.id.precio);
            // One typeface object, loaded from assets only on inflation, is shared by the name and
            // the price of this row. Recycled rows keep both settings.
            Typeface TF = Typeface.createFromAsset(getContext().getAssets(), "font/LuckiestGuy.ttf");
            viewHolder.nombre.setTypeface(TF);
            viewHolder.precio.setTypeface(TF);
            convertView.setTag(viewHolder);
        } else {
            // Relies on recycled rows having come through the inflation branch, so their tag is
            // always a holder created there.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Reads the item at this position from the constructor's list. A null element would throw
        // on the getNombre call in the switch.
        MyTienda objetostienda = getItem(position);

        // A switch on a String compares with equals, so matching is exact and case-sensitive. A
        // null name would throw NullPointerException here, before any text is set. There is no
        // default branch, so a name not listed leaves the ImageView with its previous picture,
        // which on a recycled row belongs to the last item shown.
        switch (objetostienda.getNombre()) {
            case "ESPADA DEL ALBA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataqueespadaalba);
                break;
            case "ESPADA DE HOJA LARGA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataqueespadalarga);
                break;
            case "ESPADA ELFICA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataqueespadaelfica);
                break;
            case "ESPADA LARGA DE ACERO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataqueespadaacero);
                break;
            case "ESPADA DE ORCO":
                // This name reuses the steel long-sword drawable rather than having one of its
                // own.
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataqueespadaacero);
                break;
            // The label ends with a space, so only a name written "JABALINA " with that trailing
            // space matches. "JABALINA" without it falls through with no picture change.
            case "JABALINA ":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquejabalina);
                break;
            case "LANZA DE ACERO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquelanzaacero);
                break;
            case "LANZA MÁGICA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquelanzamagica);
                break;
            case "LANZA DE PIEDRA SAGRADA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquelanza);
                break;
            case "HACHA TALLADA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquehacha);
                break;
            case "HACHA DE LAS MONTAÑAS":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquehachamontanas);
                break;
            case "HACHA ASERRANTE":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquehachaaserrante);
                break;
            case "HACHA DE GUERRA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquehachaguerra);
                break;
            case "HACHA ELFICA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquehachaelfica);
                break;
            // Shares the ataquehacha drawable with "HACHA TALLADA".
            case "HECHA PARA ENANOS":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquehacha);
                break;
            case "MARTILLO PESADO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquemartillo);
                break;
            case "MAZA DE COMBATE":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquemazacombate);
                break;
            case "MAZO DE DIENTE DE DRAGRON":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquemartillodientedragon);
                break;
            case "MAZO DE KELLOS":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquemartillokellos);
                break;
            case "BOLEADORA DE PINCHOS Y CADENAS":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataqueboleadora);
                break;
            case "RASTRILLO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquerastrillo);
                break;
            case "HAZADA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquehazada);
                break;
            case "ANTORCHA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataqueantorcha);
                break;
            case "PALO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.ataquepalo);
                break;
            // Defence items start here. Their drawables carry the defensa prefix, just as the
            // items above use ataque.
            case "YELMO DE BATALLA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensayelmobatalla);
                break;
            case "YALMO DE ESCAMAS DE DEMONIO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensacascodemonio);
                break;
            case "CASCO DE PIEL DE DRAGON":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensacascodragon);
                break;
            case "YELMO GUERRERO VIKINGO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensacascovikingo);
                break;
            case "CASCO ELFICO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensacascoelfico);
                break;
            case "ARMADURA DE MALLA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaarmaduramalla);
                break;
            case "ARMADURA DE PIEL DE DEMONIO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaarmadurademonio);
                break;
            case "ARMADURA DE PIEL DE DRAGON OSCURO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaarmaduradragon);
                break;
            case "ARMADURA ELFICA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaarmaduraelfica);
                break;
            case "ESCUDO DE MADERA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaescudomadera);
                break;
            case "ESCUDO DE HIERRO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaescudohierro);
                break;
            case "ESCUDO DE ACERO PESADO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaescudo);
                break;
            case "ECUDO DEL ALBA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaescudoalba);
                break;
            case "ESCUDO DE PIEDRA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaescudopiedra);
                break;
            case "ESCUDO DE METAL":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaescudometal);
                break;
            case "ESCUDO ELFICO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensaescudoelfico);
                break;
            case "CAPA DE INVISIVILIDAD":
                viewHolder.imagenobjeto.setImageResource(R.drawable.defensacapainvisibilidad);
                break;
            // Food items map to drawables with the comida prefix.
            case "POLLO":
                viewHolder.imagenobjeto.setImageResource(R.drawable.comidapollo);
                break;
            case "FRUTA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.comidafruta);
                break;
            case "PEZ":
                viewHolder.imagenobjeto.setImageResource(R.drawable.comidapez);
                break;
            case "FILETE":
                viewHolder.imagenobjeto.setImageResource(R.drawable.comidafilete);
                break;
            case "VERDURA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.comidaverdura);
                break;
            // The three potions map to numbered drawables in case order: velocity to 1, rage to 2
            // and poison to 3.
            case "POCIMA DE VELOCIDAD":
                viewHolder.imagenobjeto.setImageResource(R.drawable.hechizopocima1);
                break;
            case "POCIMA DE RABIA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.hechizopocima2);
                break;
            case "POCIMA ENVENENADORA":
                viewHolder.imagenobjeto.setImageResource(R.drawable.hechizopocima3);
                break;
        }

        // The label is the same name string that picked the picture, so a misspelled name still
        // shows as text even when no picture matched.
        viewHolder.nombre.setText(String.valueOf(objetostienda.getNombre()));


        // Example: coste 120 with cantidad 3 shows "120 x ". A cantidad of 0 or less leaves the
        // price blank. The quantity itself is not written into this text.
        if (objetostienda.getCantidad() >= 1) {
            viewHolder.precio.setText(String.valueOf(objetostienda.getCoste()) + " x ");
        } else {
            // Clearing the text matters for recycled rows, which would otherwise keep the price of
            // the item they showed before.
            viewHolder.precio.setText("");
        }


        return convertView;
    }

}
