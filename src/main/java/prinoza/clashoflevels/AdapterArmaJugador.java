/*
 * Fills list rows for MyArmaJugador items with an image, a name, five stat bonuses and a sale
 * price. getView inflates item_arma_jugador only when no row is offered for reuse. It then looks
 * up the child views once, gives them the LuckiestGuy font and white text, and keeps them in a
 * ViewHolder stored as the row's tag. On every call, for a new row or a reused one, it picks a
 * drawable by the item's exact name and rewrites every stat text, so a reused row shows the
 * current item's values.
 */
package prinoza.clashoflevels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Each row's item comes from getItem(position), so the rows show the list given to the constructor
 * in its order.
 */
public class AdapterArmaJugador extends ArrayAdapter<MyArmaJugador> {

    final private int THUMBSIZE = 250;

    public AdapterArmaJugador(Context context, ArrayList<MyArmaJugador> armajugador) {
        // ArrayAdapter's own row builder never uses the 0 resource id here, because getView is
        // overridden and inflates item_arma_jugador itself.
        super(context, 0, armajugador);
    }

    /**
     * Holds the child views looked up once per inflated row; it is attached to the row as its tag
     * and read back when the row is recycled, so rebinding needs no findViewById calls.
     */
    private static class ViewHolder {
        TextView tvTitulo;
        TextView coste;
        TextView costeventa;
        ImageView imagenarmajugador;

        TextView nombre;
        TextView vida;
        TextView ataque;
        TextView defensa;
        TextView dano;
        TextView movimiento;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so a fresh one is inflated and
        // styled. Otherwise the holder saved on it by setTag is read back, and the font and colour
        // applied at inflation still hold.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing parent with attachToRoot false lets the layout params from the XML apply
            // while leaving it to the list to add the row.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_arma_jugador, parent, false);
            viewHolder.imagenarmajugador = (ImageView) convertView.findViewById(R.id.item_imagen_arma_jugador);

            viewHolder.nombre = (TextView) convertView.findViewById(R.id.item_nombre);
            viewHolder.vida = (TextView) convertView.findViewById(R.id.txtVida);
            viewHolder.ataque = (TextView) convertView.findViewById(R.id.txtAtaque);
            viewHolder.defensa = (TextView) convertView.findViewById(R.id.txtDefensa);
            viewHolder.dano = (TextView) convertView.findViewById(R.id.txtDano);
            viewHolder.movimiento = (TextView) convertView.findViewById(R.id.txtMovimiento);
            viewHolder.costeventa = (TextView) convertView.findViewById(R.id.txtCosteVenta);

             // Add texfont Luckiest
            Typeface TF = Typeface.createFromAsset(getContext().getAssets(),"font/LuckiestGuy.ttf");

            // The typeface is loaded from assets once per newly inflated row, and all seven styled
            // text views share that one instance.
            viewHolder.nombre.setTypeface(TF) ;
            viewHolder.vida.setTypeface(TF) ;
            viewHolder.ataque.setTypeface(TF) ;
            viewHolder.defensa.setTypeface(TF) ;
            viewHolder.dano.setTypeface(TF) ;
            viewHolder.movimiento.setTypeface(TF) ;
            viewHolder.costeventa.setTypeface(TF) ;

            // Colour is set only at inflation and no bind step changes it, so reused rows keep
            // white text.
            viewHolder.nombre.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.vida.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.ataque.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.defensa.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.dano.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.movimiento.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.costeventa.setTextColor(Color.parseColor("#FFFFFF"));

            // The else branch depends on this tag; without it getTag would return null and the
            // first field read on the holder would throw NullPointerException.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getItem returns the element at this index of the backing list. The switch below needs
        // getNombre to be non-null, since switching on a null String throws NullPointerException.
        MyArmaJugador armajugador = getItem(position);

            // Poner imágen al ARMA

            switch (armajugador.getNombre()) {
                // Names are compared with String.equals, so case, accents and spacing must match
                // exactly; for example "LANZA MÁGICA" needs the accented Á. Some names share a
                // drawable: ESPADA DE ORCO shows ataqueespadaacero like ESPADA LARGA DE ACERO, and
                // HECHA PARA ENANOS shows ataquehacha like HACHA TALLADA.
                case "ESPADA DEL ALBA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataqueespadaalba);
                    break;
                case "ESPADA DE HOJA LARGA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataqueespadalarga);
                    break;
                case "ESPADA ELFICA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataqueespadaelfica);
                    break;
                case "ESPADA LARGA DE ACERO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataqueespadaacero);
                    break;
                case "ESPADA DE ORCO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataqueespadaacero);
                    break;
                // This label ends with a space, so only a name stored with that trailing space
                // matches it.
                case "JABALINA ":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquejabalina);
                    break;
                case "LANZA DE ACERO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquelanzaacero);
                    break;
                case "LANZA MÁGICA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquelanzamagica);
                    break;
                case "LANZA DE PIEDRA SAGRADA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquelanza);
                    break;
                case "HACHA TALLADA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquehacha);
                    break;
                case "HACHA DE LAS MONTAÑAS":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquehachamontanas);
                    break;
                case "HACHA ASERRANTE":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquehachaaserrante);
                    break;
                case "HACHA DE GUERRA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquehachaguerra);
                    break;
                case "HACHA ELFICA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquehachaelfica);
                    break;
                case "HECHA PARA ENANOS":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquehacha);
                    break;
                case "MARTILLO PESADO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquemartillo);
                    break;
                case "MAZA DE COMBATE":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquemazacombate);
                    break;
                case "MAZO DE DIENTE DE DRAGRON":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquemartillodientedragon);
                    break;
                case "MAZO DE KELLOS":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquemartillokellos);
                    break;
                case "BOLEADORA DE PINCHOS Y CADENAS":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataqueboleadora);
                    break;
                case "RASTRILLO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquerastrillo);
                    break;
                case "HAZADA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquehazada);
                    break;
                case "ANTORCHA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataqueantorcha);
                    break;
                case "PALO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.ataquepalo);
                    break;
                // The labels from here on map to drawables prefixed defensa, then comida and
                // hechizo further down. The switch treats them all alike and keys them only by
                // name.
                case "YELMO DE BATALLA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensayelmobatalla);
                    break;
                case "YALMO DE ESCAMAS DE DEMONIO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensacascodemonio);
                    break;
                 case "CASCO DE PIEL DE DRAGON":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensacascodragon);
                    break;
                 case "YELMO GUERRERO VIKINGO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensacascovikingo);
                    break;
                 case "CASCO ELFICO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensacascoelfico);
                    break;
                 case "ARMADURA DE MALLA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaarmaduramalla);
                    break;
                 case "ARMADURA DE PIEL DE DEMONIO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaarmadurademonio);
                    break;
                 case "ARMADURA DE PIEL DE DRAGON OSCURO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaarmaduradragon);
                    break;
                 case "ARMADURA ELFICA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaarmaduraelfica);
                    break;
                 case "ESCUDO DE MADERA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaescudomadera);
                    break;
                 case "ESCUDO DE HIERRO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaescudohierro);
                    break;
                 case "ESCUDO DE ACERO PESADO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaescudo);
                    break;
                 case "ECUDO DEL ALBA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaescudoalba);
                    break;
                 case "ESCUDO DE PIEDRA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaescudopiedra);
                    break;
                 case "ESCUDO DE METAL":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaescudometal);
                    break;
                 case "ESCUDO ELFICO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensaescudoelfico);
                    break;
                 case "CAPA DE INVISIVILIDAD":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.defensacapainvisibilidad);
                    break;
                case "POLLO":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.comidapollo);
                break;
                case "FRUTA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.comidafruta);
                    break;
                case "PEZ":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.comidapez);
                    break;
                case "FILETE":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.comidafilete);
                    break;
                case "VERDURA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.comidaverdura);
                    break;
                // The three potions map, in the order listed, to the numbered drawables
                // hechizopocima1 to hechizopocima3.
                case "POCIMA DE VELOCIDAD":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.hechizopocima1);
                    break;
                case "POCIMA DE RABIA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.hechizopocima2);
                    break;
                case "POCIMA ENVENENADORA":
                    viewHolder.imagenarmajugador.setImageResource(R.drawable.hechizopocima3);
                    break;



                // An unlisted name sets no image, so the image view keeps the drawable it already
                // had: the layout's default on a new row, or the previous item's on a reused one.
                default:
                    break;
            }

        // String.valueOf would turn a null name into the text "null" rather than throw, but the
        // switch above has already required a non-null name.
        viewHolder.nombre.setText((String.valueOf(armajugador.getNombre())));
        // Each stat is shown as a bonus with a leading plus sign, so a getVida of 5 becomes "+5".
        // The concatenation already yields a String, which String.valueOf returns unchanged.
        viewHolder.vida.setText(String.valueOf( "+" + armajugador.getVida()));
        viewHolder.ataque.setText(String.valueOf( "+" + armajugador.getAtaque()));
        viewHolder.defensa.setText(String.valueOf( "+" + armajugador.getDefensa()));
        viewHolder.dano.setText(String.valueOf( "+" + armajugador.getDano()));
        viewHolder.movimiento.setText(String.valueOf( "+" + armajugador.getMovimiento()));
        // The sale price is followed by " x ", so a getCosteventa of 30 shows as "30 x ".
        viewHolder.costeventa.setText((String.valueOf(armajugador.getCosteventa())) + " x " );

        // When a row was recycled, the returned view is the same object as convertView, now bound
        // to this position's item.
        return convertView;
    }
}
