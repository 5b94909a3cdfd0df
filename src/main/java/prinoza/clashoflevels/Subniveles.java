/*
 * Lists the sub-levels of one level in a grid and opens the board for an unlocked one. onCreate
 * binds the views, applies the font and fills the header with the active player's lives, name,
 * photo, money and continues from the SQLite helper. It then reads the level id from the "datos"
 * extra and loads that level's sub-levels into the list behind the grid adapter. Tapping an
 * unlocked sub-level asks the helper to load the board and starts Mapa with the level and
 * sub-level ids. Tapping a locked one briefly shows a message image. The header methods write to
 * the views, so they must run after the findViewById calls.
 */
package prinoza.clashoflevels;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

public class Subniveles extends AppCompatActivity {
    GridView gvSubniveles;
    private ArrayList<MySubnivel> subniveles;
    /**
     * Adapter that feeds the grid; it wraps the same list object as subniveles.
     */
    private AdapterSubnivel AdapterSubnivel;
    SQLite_OpenHelper helper = new SQLite_OpenHelper(this, "CLASHOFLEVELS", null, SQLite_OpenHelper.DATABASE_VERSION);
    TextView tvVidas, tvNombre, tvDinero, tvContinues;
    ImageView ivFoto, ivMensaje, ivNivel, ivContinues;
    public int idnivel;

    @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subniveles);
        String font_path = "font/LuckiestGuy.ttf";
        Typeface TF = Typeface.createFromAsset(getAssets(), font_path);

        gvSubniveles = (GridView) findViewById(R.id.gvSubniveles);
        tvVidas = (TextView) findViewById(R.id.tvVidas);
        tvNombre = (TextView) findViewById(R.id.tvNombre);
        tvDinero = (TextView) findViewById(R.id.tvDinero);
        tvContinues = (TextView) findViewById(R.id.tvContinues);
        tvVidas.setTypeface(TF);
        tvNombre.setTypeface(TF);
        tvDinero.setTypeface(TF);
        tvContinues.setTypeface(TF);

        ivFoto = (ImageView) findViewById(R.id.ivFoto);
        ivMensaje = (ImageView) findViewById(R.id.ivMensaje);
        ivNivel = (ImageView) findViewById(R.id.ivNivel);
        ivContinues = (ImageView) findViewById(R.id.ivContinues);


      // These calls must come after the views are bound, because they set text and images on them.
      informacion_jugador();
      informacion_dinero_jugador();
      informacion_continues();
        // Takes the first entry of the "datos" string array. It throws if the extras are absent or
        // the entry is not a number. For example, {"3"} gives level 3.
        idnivel = Integer.parseInt(getIntent().getExtras().getStringArray("datos")[0]);

       // Only ids 1 to 6 pick a large level image; any other id leaves ivNivel as the layout
       // defines it.
       if(idnivel==1){ ivNivel.setImageResource(R.drawable.level1grande);}
        if(idnivel==2){ ivNivel.setImageResource(R.drawable.level2grande);}
        if(idnivel==3){ ivNivel.setImageResource(R.drawable.level3grande);}
        if(idnivel==4){ ivNivel.setImageResource(R.drawable.level4grande);}
        if(idnivel==5){ ivNivel.setImageResource(R.drawable.level5grande);}
        if(idnivel==6){ ivNivel.setImageResource(R.drawable.level6grande);}

        subniveles = new ArrayList<>();

        // The list is handed to the adapter while still empty. Rows added later by
        // initDBSubniveles go into that same object, so they are the rows the grid shows.
        AdapterSubnivel = new AdapterSubnivel(this, subniveles);
        gvSubniveles.setAdapter(AdapterSubnivel);
        initDBSubniveles(idnivel);


        gvSubniveles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MySubnivel u = (MySubnivel) gvSubniveles.getItemAtPosition(position);
                // A blocked value of 0 means playable. Any other value takes the locked branch.
                if(u.getBloqueado() == 0) {
                    int _idsubnivel = u.getOrden();

                    int _ultimoidObjetos = helper.getLastIdObjetos();
                    int idJugador = helper.getJugadorActivo();
                    // The board is loaded for this level, the sub-level's order, the last objects
                    // id and the active player before Mapa is started.
                    helper.cargarTablero(idnivel, _idsubnivel, _ultimoidObjetos, idJugador);

                    // Mapa receives the same "datos" key this activity reads, holding {level,
                    // sub-level order}, for example {"2","4"}.
                    String[] a = {String.valueOf(idnivel), String.valueOf(_idsubnivel)};
                    Intent i = new Intent(getApplicationContext(), Mapa.class);
                    i.putExtra("datos", a);
                    startActivity(i);
                }else{
                    // Locked sub-level: show the message briefly
                    ivMensaje.setVisibility(View.VISIBLE);
                    int secs = 1;
                            // The message is hidden again by the callback once the delay passed to
                            // Utils.delay has run.
                            Utils.delay(secs, new Utils.DelayCallback() {
                            @Override
                            public void afterDelay() {
                                ivMensaje.setVisibility(View.INVISIBLE);
                            }
                        }
                    );

                }
            }

         }



        );




        // Tapping the message hides it before the delay ends.
        ivMensaje.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {ivMensaje.setVisibility(View.INVISIBLE);
            }
        });









    }

    private void initDBSubniveles(int idnivel) {
        // Copies the helper's result, then appends each item to subniveles. Calling this again
        // would add the rows a second time.
        ArrayList<MySubnivel> msn = new ArrayList<>(helper.getSubniveles(idnivel));
        for (MySubnivel mi : msn) {
            subniveles.add(mi);

        }
    }

    public void informacion_jugador() {
        int idJugador = helper.getJugadorActivo();
        int Vida = helper.getVidaIdPersonaje(idJugador);
        String Nombre = helper.getNombreIdPersonaje(idJugador);
        tvVidas.setText(" x " + Vida);
        tvNombre.setText(Nombre);
        String foto = helper.getFotoIdPersonaje(idJugador);
        // Only the two listed photo names set a face image; any other name leaves ivFoto
        // unchanged.
        switch (foto){
            case "sergius":ivFoto.setImageResource(R.drawable.carasergius);break;
            case "samuelus":ivFoto.setImageResource(R.drawable.caracamuelus);break;
        }
    }
    public void informacion_dinero_jugador() {
        int idJugador = helper.getJugadorActivo();
        int Dinero = helper.getDineroJugador(idJugador);
        tvDinero.setText(Dinero + " x ");

    }
    public void informacion_continues() {
        int Continues = helper.getContinues(1);
        tvContinues.setText(" x "+ Continues);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens MainMenu, and the event still reaches super, whose default handling
        // finishes this activity.
        if(keyCode == KeyEvent.KEYCODE_BACK) {Intent i = new Intent(getApplicationContext(), MainMenu.class); startActivity(i);}
        return super.onKeyDown(keyCode, event);
    }
}//Subniveles
