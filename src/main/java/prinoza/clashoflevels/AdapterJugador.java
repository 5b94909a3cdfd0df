/*
 * Shows each MyJugador as a row with a portrait, a name and six numeric stats. It inflates
 * item_jugador_que_esta_jugando only when no row is offered for reuse and caches the row's views
 * in a ViewHolder kept as its tag. On every bind the portrait is first reset to jugadorguerrero
 * and replaced only when getFoto is "esqueleto"; the numbers are then written as text.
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

public class AdapterJugador extends ArrayAdapter<MyJugador> {

    final private int THUMBSIZE = 250;

    public AdapterJugador(Context context, ArrayList<MyJugador> jugador) {
        super(context, 0, jugador);
    }

    private static class ViewHolder {
        ImageView imagenjugador;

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
        // A null convertView means there is nothing to recycle; otherwise the holder saved by
        // setTag is read back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_jugador_que_esta_jugando, parent, false);
            viewHolder.imagenjugador = (ImageView) convertView.findViewById(R.id.item_imagen_jugador);

            viewHolder.nombre = (TextView) convertView.findViewById(R.id.item_nombre);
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
        MyJugador jugador = getItem(position);

        // Because this default is set before the switch, an unmatched foto still shows
        // jugadorguerrero rather than the previous item's picture on a reused row.
        viewHolder.imagenjugador.setImageResource(R.drawable.jugadorguerrero);

        viewHolder.nombre.setText(String.valueOf(jugador.getNombre()));

        // getFoto must not be null, since switching on a null String throws NullPointerException.
        // The match is exact and case-sensitive.
        switch (jugador.getFoto()) {
            case "guerrero":
                viewHolder.imagenjugador.setImageResource(R.drawable.jugadorguerrero);
                break;
            case "esqueleto":
                viewHolder.imagenjugador.setImageResource(R.drawable.jugadoresqueleto);
                break;
            default:
                break;
        }

        viewHolder.nombre.setText(jugador.getNombre().toString());

        // String.valueOf is needed for numeric stats, because a bare int given to setText is taken
        // as a string resource id rather than printed.
        viewHolder.vida.setText(String.valueOf(jugador.getVida()));
        viewHolder.ataque.setText(String.valueOf(jugador.getAtaque()));
        viewHolder.defensa.setText(String.valueOf(jugador.getDefensa()));
        viewHolder.dano.setText(String.valueOf(jugador.getDano()));
        viewHolder.movimiento.setText(String.valueOf(jugador.getMovimiento()));
        viewHolder.dinero.setText((String.valueOf(jugador.getDinero())));

        return convertView;
    }
}
