/*
 * Shows the game's opening story, choosing which brother is kidnapped and which one rescues him by
 * the active player id from the helper. Tapping continue stores that the story was seen and then
 * opens the main menu.
 */
package prinoza.clashoflevels;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

//VENTANA DE HISTORIA DEL CLASH OF LEVELS

public class Historia extends AppCompatActivity {


    //ATRIBUTOS
    //HELPER
    SQLite_OpenHelper helper = new SQLite_OpenHelper(this,"CLASHOFLEVELS",null,SQLite_OpenHelper.DATABASE_VERSION);

    //OBJETOS
    TextView tvHistoria;
    TextView tvContinuar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historia);

        //CREAR INTERFAZ
        tvHistoria = (TextView)findViewById(R.id.tvHistoria);
        tvContinuar = (TextView)findViewById(R.id.tvContinuar);


        // Player id 1 tells the story with Samuelus kidnapped and Sergius rescuing him; any other
        // id swaps the two names.
        if (helper.getJugadorActivo()==1)
        {
            tvHistoria.setText("ERASE UNA VEZ DOS HERMANOS LLAMADOS SERGIUS Y SAMUELUS. UN DIA CAMINANDO POR UN BOSQUE CERCA DE SU CASA, APARECIO UNA TRIBU QUE RAPTO A SAMUELUS. ESTA TRIBU ERA CONOCIDA EN " +
                    "TODO EL REINO COMO EL MALVADO CLAN MOJON. SU LIDER, EL REY TORDOR ERA MALVADO Y DESPIADADO. TORDOR TENIA " +
                    "TODO UN EJERCITO DE ORCOS SALVAJES. SERGIUS DECIDIO SALVAR A SU HERMANO SAMUELUS. " +
                    "PARA ELLO TENIA QUE LLEGAR HASTA EL CASTILLO DEL MALVADO TORDOR ATRAVESANDO SEIS ATERRADORES " +
                    "ESCENARIOS REPLETOS DE TRAMPAS Y ENEMIGOS.");
        }
        else
        {
            tvHistoria.setText("ERASE UNA VEZ DOS HERMANOS LLAMADOS SERGIUS Y SAMUELUS. UN DIA CAMINANDO POR UN BOSQUE CERCA DE SU CASA, APARECIO UNA TRIBU QUE RAPTO A SERGIUS. ESTA TRIBU ERA CONOCIDA EN " +
                    "TODO EL REINO COMO EL MALVADO CLAN MOJON. SU LIDER, EL REY TORDOR ERA MALVADO Y DESPIADADO. TORDOR TENIA " +
                    "TODO UN EJERCITO DE ORCOS SALVAJES. SAMUELUS DECIDIO SALVAR A SU HERMANO SERGIUS. " +
                    "PARA ELLO TENIA QUE LLEGAR HASTA EL CASTILLO DEL MALVADO TORDOR ATRAVESANDO SEIS ATERRADORES " +
                    "ESCENARIOS REPLETOS DE TRAMPAS Y ENEMIGOS.");
        }


        //COLOCAR FUENTE
        String font_path = "font/LuckiestGuy.ttf";
        // The same font asset is applied to both labels once the text has been set.
        Typeface TF = Typeface.createFromAsset(getAssets(),font_path);

        //ASIGNAR FUENTE A LAS ETIQUETAS
        tvHistoria.setTypeface(TF);
        tvContinuar.setTypeface(TF);


        //FUNCIONALIDADES
        //BOTON DE CONTINUAR

        tvContinuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //MARCAR LA HISTORIA COMO VISTA
                helper.abrir_historia();
                // Stores the value 1 as the story flag between the table's abrir_ and cerrar_
                // calls, before the menu is started.
                helper.editar_historia(1);
                helper.cerrar_historia();
                //LLAMAR AL MENU PRINCIPAL
                Intent intent = new Intent(getApplicationContext(),MainMenu.class);
                // This activity is not finished here, so it stays on the back stack under the
                // menu.
                startActivity(intent);

            }
        });

    }
}
