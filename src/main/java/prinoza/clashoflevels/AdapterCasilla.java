package prinoza.clashoflevels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter for board squares. Per row it sets only the square image (the start's or the plain one)
 * and the face of the player on the square.
 */
public class AdapterCasilla extends ArrayAdapter<MyCasillas> {

    final private int THUMBSIZE = 250;

    public AdapterCasilla(Context context, ArrayList<MyCasillas> casillas) {
        super(context, 0, casillas);
    }

    private static class ViewHolder {
        TextView posicion;
        TextView que;
        ImageView imagencasilla;
        ImageView jugador;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_casilla, parent, false);

            viewHolder.imagencasilla = (ImageView) convertView.findViewById(R.id.item_casilla);
            viewHolder.jugador = (ImageView) convertView.findViewById(R.id.item_jugador);
            viewHolder.posicion = (TextView) convertView.findViewById(R.id.item_posicion);
            viewHolder.que = (TextView) convertView.findViewById(R.id.item_que);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyCasillas casillas = getItem(position);


        // Square 19 is the start. Every other square gets the plain square image back, since the
        // row may be a recycled start row.
        if(casillas.getCasilla1() == 19) {
            // Si es la salida, sacamos Salida grande
            viewHolder.imagencasilla.setImageResource(R.drawable.casillasalida);
        } else {
            viewHolder.imagencasilla.setImageResource(R.drawable.casilla);
        }

        // Si pasa por algún Objeto
        if(casillas.getOcupada() == 1 && casillas.getIdjugador() != 0 && casillas.getObjeto() == 2 ) {
             // Aparece objeto (armadura)
            // pendiente objetos
        }

        // Sacar la cara del jugador que ocupa la casilla (excepto en la salida)
        if(casillas.getOcupada() == 1 && casillas.getIdjugador() != 0 && casillas.getCasilla1() != 19) {
            // Player id 1 gets one face and any other nonzero id gets the second. Any other square
            // has its face cleared, so a recycled row shows no stale face.
            if(casillas.getIdjugador() == 1) {
                viewHolder.jugador.setImageResource(R.drawable.carasergius);
            } else {
                viewHolder.jugador.setImageResource(R.drawable.caracamuelus);
            }
        } else {
            viewHolder.jugador.setImageDrawable(null);
        }

        return convertView;
    }
}
