/*
 * Character-choice screen. If the players table already has rows, onCreate at once opens Historia
 * when getVista(1) returns 0, or MainMenu otherwise, and the tap listeners are still attached
 * either way. Tapping a portrait inserts both players if the table is empty, marking the tapped
 * one with 1 in the last argument and the other with 0. It then inserts the shared row with 1 or 2
 * for the choice when that table is empty, and routes with the same getVista(1) test. Because of
 * the empty-table checks, repeated taps insert nothing new.
 */
package prinoza.clashoflevels;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

public class SeleccionPersonajes extends AppCompatActivity {
    ImageView ivSergius;
    ImageView ivSamuelus;
    TextView tvSergius;
    TextView tvSamuelus;
    TextView tvTitulo;

    SQLite_OpenHelper helper = new SQLite_OpenHelper(this,"CLASHOFLEVELS", null, SQLite_OpenHelper.DATABASE_VERSION);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seleccion_personajes);
        //Creamos la fuente tipografica
        String font_path = "font/LuckiestGuy.ttf";
        // Loaded once and applied to the title and to both name labels.
        Typeface TF = Typeface.createFromAsset(getAssets(), font_path);

        //Añadimos los componentes

        ivSergius = (ImageView) findViewById(R.id.ivSergius);
        ivSamuelus = (ImageView) findViewById(R.id.ivSamuelus);
        tvTitulo = (TextView) findViewById(R.id.tvTitulo);
        tvSergius = (TextView) findViewById(R.id.tvSergius);
        tvSamuelus = (TextView) findViewById(R.id.tvSamuelus);

        tvTitulo.setTypeface(TF);
        tvSergius.setTypeface(TF);
        tvSamuelus.setTypeface(TF);

        helper.abrir_jugadores();
        Cursor cursorJugadores = helper.listarjugadores();
        // A non-empty table means a choice was already made, so this screen forwards at once;
        // startActivity only queues the new screen, so the rest of onCreate still runs.
        if(cursorJugadores.getCount() != 0){
            int vista=0;
            vista = helper.getVista(1);
            // A value of 0 sends the player to Historia; any other value goes straight to
            // MainMenu.
            if(vista == 0){
                Intent i = new Intent(getApplicationContext(), Historia.class);
                startActivity(i);
            }

            else{
                Intent i = new Intent(getApplicationContext(), MainMenu.class);
                startActivity(i);
            }

        }
        cursorJugadores.close();
        helper.cerrar_jugadores();
        ivSergius.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.abrir_jugadores();
                Cursor cursorJugadores = helper.listarjugadores();
                if(cursorJugadores.getCount() == 0){
                    // Both rows use the same stat values and differ only in the last argument: 1
                    // for the tapped SERGIUS and 0 for SAMUELUS.
                    helper.insertar_jugador("SERGIUS","sergius",6,2,2,1,0,0,25,1,1);
                    helper.insertar_jugador("SAMUELUS","samuelus",6,2,2,1,0,0,25,1,0);
                }
                cursorJugadores.close();
                helper.cerrar_jugadores();
                helper.abrir_jugador_comun();
                Cursor cursorJugadorcomun = helper.listarjugadorcomun();
                if(cursorJugadorcomun.getCount() == 0){
                    // The 1 records the tapped portrait, the first row inserted above; the 25
                    // equals the ninth argument of each player row.
                    helper.insertar_jugador_comun(1,25);
                }
                cursorJugadorcomun.close();
                helper.cerrar_jugador_comun();
                int vista=0;
                vista = helper.getVista(1);
                if(vista == 0){
                    Intent i = new Intent(getApplicationContext(), Historia.class);
                    startActivity(i);
                }

                else{
                    Intent i = new Intent(getApplicationContext(), MainMenu.class);
                    startActivity(i);
                }

            }
        });

        ivSamuelus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.abrir_jugadores();
                Cursor cursorJugadores = helper.listarjugadores();
                if(cursorJugadores.getCount() == 0){
                    // Same values as the other listener, with the last arguments swapped so that
                    // SAMUELUS gets 1.
                    helper.insertar_jugador("SERGIUS","sergius",6,2,2,1,0,0,25,1,0);
                    helper.insertar_jugador("SAMUELUS","samuelus",6,2,2,1,0,0,25,1,1);
                }
                cursorJugadores.close();
                helper.cerrar_jugadores();
                helper.abrir_jugador_comun();
                Cursor cursorJugadorcomun = helper.listarjugadorcomun();
                if(cursorJugadorcomun.getCount() == 0){
                    // The 2 records SAMUELUS, the second row inserted.
                    helper.insertar_jugador_comun(2,25);
                }
                cursorJugadorcomun.close();
                helper.cerrar_jugador_comun();
                int vista=0;
                // Read after the inserts, so the routing uses the database as it stands after the
                // choice.
                vista = helper.getVista(1);
                if(vista == 0){
                    Intent i = new Intent(getApplicationContext(), Historia.class);
                    startActivity(i);
                }

                else{
                    Intent i = new Intent(getApplicationContext(), MainMenu.class);
                    startActivity(i);
                }

            }
        });


    }
}
