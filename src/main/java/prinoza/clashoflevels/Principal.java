/*
 * Board screen: loads the squares of board idtablero into a grid and player idjugador into a list,
 * then reacts to taps. A tapped square is rewritten through the helper as occupied by player 1.
 * The helper is then called again for the same cod with 0, 0, and the three objeto lookups run.
 * Finally the activity restarts itself so that both views reload from the database. The options
 * menu offers a single delete action.
 */
package prinoza.clashoflevels;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

public class Principal extends AppCompatActivity {
    /**
     * Both ids are set to 1 in onCreate and never changed here, so the screen always shows board 1
     * and player 1.
     */
    public int idtablero;
    public int idjugador;
    GridView gvTablero;
    ListView lvJugadores;

    SQLite_OpenHelper helper = new SQLite_OpenHelper(this,"CLASHOFLEVELS", null, SQLite_OpenHelper.DATABASE_VERSION);

    //Entidades y objetos
    private AdapterCasilla AdapterCasilla;
    private ArrayList<MyCasillas> casillas;
    private AdapterJugador AdapterJugador;
    private ArrayList<MyJugador> jugadores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);

        idtablero = 1;
        idjugador = 1;
        casillas = new ArrayList<MyCasillas>();
        // The adapter gets the list before it is filled; the rows are added below, still inside
        // onCreate.
        AdapterCasilla = new AdapterCasilla(this,casillas);

        gvTablero = (GridView) findViewById(R.id.gvTablero);
        gvTablero.setAdapter(AdapterCasilla);
        // Board 1 of the first sub-level, the one Subniveles builds first.
        for (MyCasillas mi : helper.getCasillas(1, 1, idtablero)) {
            casillas.add(mi);
        }

        jugadores = new ArrayList<MyJugador>();
        AdapterJugador = new AdapterJugador(this, jugadores);
        lvJugadores = (ListView) findViewById(R.id.lvJugadores);
        lvJugadores.setAdapter(AdapterJugador);
        initDBJugadores(idjugador);
        gvTablero.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                MyCasillas u = (MyCasillas) gvTablero.getItemAtPosition(position);
                helper.abrir_tablero();
                // Every field of the tapped square is written back unchanged except the last two,
                // which become 1 and 1.
                helper.editar_casilla(u.getCod(),u.getIdnivel(),u.getIdsubnivel(),u.getIdtablero(),u.getCasilla1(),u.getCasilla11(),u.getCasilla12(),u.getObjeto(),1,1);
                helper.cerrar_tablero();

                helper.abrir_tablero();
                // Each helper write gets its own abrir_tablero and cerrar_tablero pair.
                helper.editar_casilla_jugador_anterior(u.getCod(),0,0);
                helper.cerrar_tablero();

                // The return values of these three lookups are not kept.
                helper.getTipo1IdObjetos(u.getObjeto());
                helper.getTipo2IdObjetos(u.getObjeto());
                helper.getObjetoIdObjetos(u.getObjeto());
                // Starts Principal again so the board is redrawn with the new positions, in place
                // of this one.
                Intent i = new Intent(getApplicationContext(), Principal.class);
                startActivity(i);
                // finish() closes this copy, so repeated taps do not pile Principal screens onto
                // the back stack.
                finish();
            }
        });

    }

    /**
     * Adds the rows from getJugador for the given id to the list already held by AdapterJugador.
     */
    private void initDBJugadores(int idjugador){
        for (MyJugador mi: helper.getJugador(idjugador)) {
            jugadores.add(mi);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;

        switch (item.getItemId()) {

            case R.id.accionborrar:
                // Returns true to mark the item as handled; any other id falls through to the
                // default handling.
                helper.eliminarTablero();
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }
        return retValue;
    }
}
