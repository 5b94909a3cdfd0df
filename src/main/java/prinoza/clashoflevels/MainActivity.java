/*
 * Launch screen that fills a progress bar over ten seconds on a background thread and then opens
 * SeleccionPersonajes, while onCreate seeds the shared CLASHOFLEVELS database on the main thread.
 * The timer thread and onCreate run at the same time, so the bar keeps moving while the seeding
 * calls below run. The hand-off to the next screen happens in the thread's finally block, whether
 * the thread runs to the end or is interrupted. Each table is seeded with the same sequence: open
 * it, list it into a Cursor, load defaults only when the Cursor is empty, close the Cursor, then
 * close the table.
 */
package prinoza.clashoflevels;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

public class MainActivity extends AppCompatActivity {

    TextView tvSubniveles;
    TextView tvNiveles;
    TextView tvPersonajes;
    TextView tvJugadores;
    TextView tvArmasJugador;
    TextView tvTienda;
    TextView tvObjetos;
    ImageView ivEntrar;
    ImageView ivOkNiveles, ivOkSubniveles, ivOkPersonajes, ivOkJugadores, ivOkArmasJugador, ivOkTienda, ivOkObjetos;

    /**
     * Assigned in onCreate and read from the timer thread through updateProgress.
     */
    protected ProgressBar mProgessBar;
    /**
     * Shared with the timer thread, which sets it true when it starts and leaves its loop as soon
     * as it reads false.
     */
    protected boolean mbActive;
    /**
     * Total bar time in milliseconds; at 200 ms per step the loop makes 50 updates, the last one
     * with waited = 10000.
     */
    protected final static int TIMER_RUNTIME = 10000; //Tiempo

    /**
     * Every activity here builds its own helper with the same name and version, so they all read
     * and write one database; the helper receives this activity before onCreate runs.
     */
    SQLite_OpenHelper helper = new SQLite_OpenHelper(this,"CLASHOFLEVELS", null, SQLite_OpenHelper.DATABASE_VERSION);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Creamos la fuente tipografica
        String font_path = "font/LuckiestGuy.ttf";
        Typeface.createFromAsset(getAssets(), font_path);

        //Añadimos los componentes
        mProgessBar = (ProgressBar) findViewById(R.id.barra);

        //Creamos el proceso de la barra de progreso
        final Thread timerThread = new Thread() {
            @Override
            public void run() {
                mbActive = true;
                try {
                    int waited = 0;
                    while(mbActive && (waited < TIMER_RUNTIME)) {
                        // Sleeping before the first update means the bar first moves after 200 ms,
                        // never at zero elapsed.
                        sleep(200);
                        // Checked again after the sleep so that a stop requested during the 200 ms
                        // wait does not advance the bar one more step.
                        if(mbActive) {
                            waited += 200;
                            updateProgress(waited);
                        }
                    }
                } catch(InterruptedException e) {
                    // do nothing
                } finally {
                    // Runs after a full run, an early stop or an interrupt alike, so the next
                    // screen opens whenever the thread ends.
                    OnContinue();
                }
            }
        };
        timerThread.start(); //Iniciamos el timerThread

        // These two loads run on every launch, with no empty-table check like the ones that
        // follow.
        helper.cargarContinues();
        helper.cargarHistoria();

        //Cargamos los personajes
        helper.abrir_personajes();
        Cursor cursorPersonajes = helper.listarpersonajes();
        // Defaults are loaded only into an empty table, so later launches keep the saved rows
        // instead of adding them again.
        if(cursorPersonajes.getCount() == 0){
            final int secs = 2; // Delay in seconds
            helper.cargar_personajes();
            Utils.delay(secs, new Utils.DelayCallback(){
                @Override
                public void afterDelay(){
                }
            });
        }
        cursorPersonajes.close();
        helper.cerrar_personajes();
        //Cargamos los niveles
        helper.abrir_niveles();
        Cursor cursorNiveles = helper.listarniveles();
        if(cursorNiveles.getCount() == 0){
            // Each later table waits one second longer than the one before: 2, 4, 5, 6, 7 and 8
            // seconds; 2+1+1 here gives 4.
            final int secs = 2+1+1; // Delay in seconds
            helper.cargarNiveles();
            Utils.delay(secs, new Utils.DelayCallback(){
                @Override
                public void afterDelay(){
                }
            });
        }
        cursorNiveles.close();
        helper.cerrar_niveles();
        //Cargamos los subniveles
        helper.abrir_subniveles();
        Cursor cursorSubNiveles = helper.listarsubniveles();
        if(cursorSubNiveles.getCount() == 0){
            final int secs = 2+1+1+1; // Delay in seconds
            helper.cargarSubNiveles();
            Utils.delay(secs, new Utils.DelayCallback(){
                @Override
                public void afterDelay(){
                }
            });
        }
        cursorSubNiveles.close();
        helper.cerrar_subniveles();
        //Cargamos los Objetos
        helper.abrir_objetos();
        Cursor cursorObjetos = helper.listarobjetos();
        if(cursorObjetos.getCount() == 0){
            final int secs = 2+1+1+1+1; // Delay in seconds
            helper.cargarObjetos();
            Utils.delay(secs, new Utils.DelayCallback(){
                @Override
                public void afterDelay(){
                }
            });
        }
        cursorObjetos.close();
        helper.cerrar_objetos();
        //Cargamos las armas del jugador
        helper.abrir_armasjugador();
        Cursor cursorArmasJugador = helper.listararmasjugador();
        if(cursorArmasJugador.getCount() == 0){
            final int secs = 2+1+1+1+1+1; // Delay in seconds
            helper.cargar_jugador_armas();
            Utils.delay(secs, new Utils.DelayCallback(){
                @Override
                public void afterDelay(){
                }
            });
        }
        cursorArmasJugador.close();
        helper.cerrar_armasjugador();
        //Cargamos la tienda
        helper.abrir_tienda();
        Cursor cursorTienda = helper.listartienda();
        if(cursorTienda.getCount() == 0){
            final int secs = 2+1+1+1+1+1+1; // Delay in seconds
            helper.cargar_tienda();
            Utils.delay(secs, new Utils.DelayCallback(){
                @Override
                public void afterDelay(){
                }
            });
        }
        cursorTienda.close();
        helper.cerrar_armasjugador();
        //Cargamos los enemigos
        helper.cargar_enemigos();

    }

    //Barra de carga
    public void updateProgress(final int timePassed) {
        // findViewById returns null if the layout has no barra view, and in that case updates are
        // skipped.
        if(null != mProgessBar) {
            // Multiplies before dividing so integer math keeps precision: with a max of 100 and
            // 2000 ms passed, 100 * 2000 / 10000 = 20, whereas 2000 / 10000 first would give 0.
            final int progress = mProgessBar.getMax() * timePassed / TIMER_RUNTIME;
            mProgessBar.setProgress(progress);
        }
    }

    //Activar el OnCLick automactivo
    public void OnContinue() {
        // Called from the timer thread, not the UI thread, so it uses the application context to
        // start the next screen.
        Intent i = new Intent(getApplicationContext(), SeleccionPersonajes.class);
        startActivity(i);

    }
}
