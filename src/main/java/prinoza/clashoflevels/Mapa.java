/*
 * Runs one board screen of the game: it shows the active player's life, name, face, money, stats
 * and two equipped slots, draws the board cells for one level and sublevel in a GridView, and
 * turns a tap on a cell into a move. Nearly all game state lives in the database behind
 * SQLite_OpenHelper; the activity reads it, writes changes through paired abrir_/editar_/cerrar_
 * calls on the helper, and then reloads the grid and labels. The level and sublevel arrive as
 * strings in the "datos" extra, and every screen started from here (fight, weapon detail, shop,
 * sublevel list, a fresh copy of this screen) also receives a "datos" string array. A reachable
 * tap either opens a fight with an enemy, applies an object's damage, life or money, advances
 * progress when the tapped cell's casilla1 is 19, or rebuilds the board and spends a continue when
 * life runs out.
 */
package prinoza.clashoflevels;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/**
 * Activity whose fields hold the bound views, the grid's cell list and adapter, the weapon list
 * and adapter, the level and sublevel read from the intent, and the pantalla flag that onKeyDown
 * consults before leaving the screen.
 */
public class Mapa extends AppCompatActivity  {

    //Declare

    SQLite_OpenHelper helper = new SQLite_OpenHelper(this, "CLASHOFLEVELS", null, SQLite_OpenHelper.DATABASE_VERSION);

    /**
     * The labels are bound in onCreate; tvVidas, tvNombre, tvDinero and the four stat labels get
     * the LuckiestGuy typeface there, while tvCA and tvCS are not given it.
     */
    TextView tvVidas;
    TextView tvNombre;
    TextView tvDinero;
    TextView tvAtaque;
    TextView tvDefensa;
    TextView tvDano;
    TextView tvMovimiento;
    /**
     * tvCA and tvCS show the current cell and the tapped cell after every tap, each as two numbers
     * joined with no separator, and they are written even when the tap is out of reach.
     */
    TextView tvCA;
    TextView tvCS;

    ImageView ivFoto;
    ImageView ivMensaje;
    ImageView ivCasillaArma1;
    ImageView ivCasillaArma2;
    /**
     * This field is bound in onCreate, but the shop click handler is set in showInputDialog on a
     * different view from the dialog layout, held in a local of the same name.
     */
    ImageView ivTienda;

    GridView gvTablero;
    RelativeLayout activityMapa;

    /**
     * Backing list of the board GridView; AdapterCasilla keeps a reference to this list, so
     * refreco_tablero replaces list and adapter together rather than refilling the old list.
     */
    private ArrayList<MyCasillas> casillas;
    /**
     * Backing list of the weapon dialog's ListView; it is replaced each time showInputDialog runs,
     * so only the latest dialog's adapter uses it.
     */
    private ArrayList<MyArmaJugador> armajugador;
    private AdapterCasilla AdapterCasilla;
    private AdapterArmaJugador AdapterArmaJugador;

    /**
     * _idnivel and _idsubnivel are parsed from "datos" in onCreate and passed on in every intent
     * this activity starts; idtablero is set to 1 in onCreate and never changed afterwards.
     */
    public int _idnivel;
    public int _idsubnivel;
    public int idtablero;
    public int casillaanterior;

    /**
     * Set to 1 once a fight dialog has been shown; while it is 1, onKeyDown no longer starts
     * Subniveles. Nothing in this class sets it back to 0, so the effect lasts for the rest of
     * this activity instance.
     */
    public int pantalla = 0;
    public int siguevivo = 0;

    /**
     * Builds the screen in a fixed order: bind views, fill the player labels, read level and
     * sublevel from the intent, set the background, load the grid, then attach the listeners. The
     * views must be bound before informacion_jugador, informacion_dinero_jugador and
     * informacion_armas run, because those methods write straight into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa);

        /*==============================================================================*/
        /*============================= TIPO DE LETRA ==================================*/
        /*==============================================================================*/

        final String font_path = "font/LuckiestGuy.ttf";
        // The same asset path is loaded again inside showInputDialogContinuar and
        // showInputDialogEnemigos for the text in their dialogs; renaming the font file means
        // changing all three places.
        Typeface TF = Typeface.createFromAsset( getAssets(), font_path );

        /*==============================================================================*/
        /*============================= ENLACE DE IDS ==================================*/
        /*==============================================================================*/

        tvVidas = (TextView)findViewById(R.id.tvVidas);
        tvNombre = (TextView)findViewById(R.id.tvNombre);
        tvDinero = (TextView)findViewById(R.id.tvDinero);
        tvAtaque = (TextView)findViewById(R.id.tvAtaque);
        tvDefensa = (TextView)findViewById(R.id.tvDefensa);
        tvDano = (TextView)findViewById(R.id.tvDano);
        tvMovimiento = (TextView)findViewById(R.id.tvMovimiento);

        tvVidas.setTypeface( TF );
        tvNombre.setTypeface( TF );
        tvDinero.setTypeface( TF );
        tvAtaque.setTypeface( TF );
        tvDefensa.setTypeface( TF );
        tvDano.setTypeface( TF );
        tvMovimiento.setTypeface( TF );

        ivFoto = (ImageView)findViewById(R.id.ivFoto);
        ivMensaje = (ImageView)findViewById(R.id.ivMensaje);
        ivCasillaArma1 = (ImageView)findViewById(R.id.ivCasillaArma1);
        ivCasillaArma2 = (ImageView)findViewById(R.id.ivCasillaArma2);
        ivTienda = (ImageView)findViewById(R.id.ivTienda);

        activityMapa = (RelativeLayout)findViewById(R.id.activity_mapa);

        tvCA = (TextView)findViewById(R.id.tvCA);
        tvCS = (TextView)findViewById(R.id.tvCS);

        /*==============================================================================*/
        /*================= INICIALIZACION DATOS INFORMACION JUGADOR ===================*/
        /*==============================================================================*/

        informacion_jugador();

        /*==============================================================================*/
        /*================= INICIALIZACION DATOS INFORMACION JUGADOR 2 =================*/
        /*==============================================================================*/

        final int idjugador = helper.getJugadorActivo();
        // idjugador is read once here and captured by the grid click listener, so every tap
        // handled by this instance acts on the player that was active when the screen was created,
        // even where later code looks the active player up again.
        informacion_dinero_jugador();

        /*==============================================================================*/
        /*============================= ESTADISTICAS ARMAS ============================*/
        /*=============================================================================*/

        informacion_armas();

        /*==============================================================================*/
        /*===============MUESTRO LOS DATOS DE ESTADISTICAS ARMAS=======================*/
        /*==============================================================================*/

        final int _Ataque = helper.getAtaqueIdPersonaje(idjugador);
        final int _Defensa = helper.getDefensaIdPersonaje(idjugador);
        final int _Dano = helper.getDanoIdPersonaje(idjugador);
        final int _Movimiento = helper.getMovimientoIdPersonaje(idjugador);

        // Each stat label shows " x " followed by the number, so an attack of 3 reads " x 3".
        // These four values are read only here; the tap handler refreshes life, name, face and
        // money but not these labels, so they change only when the screen is created again.
        tvAtaque.setText( " x "+_Ataque );
        tvDefensa.setText( " x "+_Defensa );
        tvDano.setText( " x "+_Dano );
        tvMovimiento.setText( " x "+_Movimiento );

        /*==============================================================================*/
        /*============================== RECOJO TODOS LOS DATOS ========================*/
        /*==============================================================================*/

        String[] b = getIntent().getExtras().getStringArray("datos");
        // "datos" must hold at least two numeric strings, level first and sublevel second; a
        // missing extra, a shorter array or a non-numeric entry throws here, since getExtras, the
        // array index and parseInt are all used without checks.
        _idnivel = Integer.parseInt(b[0]);
        _idsubnivel = Integer.parseInt(b[1]);

        /*==============================================================================*/
        /*================= CARGAR IMAGENES DE FONDO =================================*/
        /*==============================================================================*/

        switch (_idnivel){
            // Only levels 1 to 6 have a background drawable; any other level number leaves
            // whatever background the layout itself sets.
            case 1: activityMapa.setBackgroundResource(R.drawable.fondolevel1); break;
            case 2: activityMapa.setBackgroundResource(R.drawable.fondolevel2); break;
            case 3: activityMapa.setBackgroundResource(R.drawable.fondolevel3); break;
            case 4: activityMapa.setBackgroundResource(R.drawable.fondolevel4); break;
            case 5: activityMapa.setBackgroundResource(R.drawable.fondolevel5); break;
            case 6: activityMapa.setBackgroundResource(R.drawable.fondolevel6); break;
        }

        /*==============================================================================*/
        /*=============================== INICIALIZACION DATOS=========================*/
        /*=============================================================================*/

        gvTablero = (GridView) findViewById(R.id.gvTablero);
        // Only board 1 is loaded; initDB and refreco_tablero both pass this value, so a second
        // board would need idtablero changed before those calls.
        idtablero = 1;

        //Inicializar el ArrayList
        casillas = new ArrayList<>();

        //Configurar Adaptador
        AdapterCasilla = new AdapterCasilla(this, casillas);

        //Avisar a la GridView de nuestro Adaptador
        gvTablero.setAdapter(AdapterCasilla);

        //Cargar la DB
        initDB(_idnivel, _idsubnivel, idtablero);

        /*==============================================================================*/
        /*================================= ACCIONAR CASILLA ===========================*/
        /*=============================================================================*/

        gvTablero.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Handles a tap on a board cell. It reads the player's stats and money, the occupied
            // coordinates for this level and sublevel, and the tapped cell's coordinates, then
            // checks reach; only a reachable tap writes to the database and refreshes the screen.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                //Enlace de Lista Objeto con GridView
                MyCasillas u = (MyCasillas) gvTablero.getItemAtPosition(position);

                // These six values are read before any write in this tap, and every later life and
                // money calculation starts from them, so results below are computed from the
                // values as they stood when the cell was tapped, not from earlier writes in the
                // same tap.
                int _Vida = helper.getVidaIdPersonaje(idjugador);
                int _Ataque = helper.getAtaqueIdPersonaje(idjugador);
                int _Defensa = helper.getDefensaIdPersonaje(idjugador);
                int _Dano = helper.getDanoIdPersonaje(idjugador);
                int _Movimiento = helper.getMovimientoIdPersonaje(idjugador);
                int _Dinero = helper.getDineroJugador(idjugador);

                /*==========================POSICION ACTUAL===============================*/

                int c11 = helper.getCasilla11Ocupada(_idnivel, _idsubnivel);
                // c11 above and c12 here are the player's current cell for this level and
                // sublevel; the two calls below fetch the same pair of coordinates for the tapped
                // cell, looked up by its code.
                int c12 = helper.getCasilla12Ocupada(_idnivel, _idsubnivel);

                /*=========================POSICION QUIERO OCUPAR==========================*/

                int c11quieroocupar = helper.getCasilla11QueQuieroOcupar(u.getCod());
                int c12quieroocupar = helper.getCasilla12QueQuieroOcupar(u.getCod());

                /*========================== VERIFICAR MOVIMIENTO =========================*/

                int llegaralacasilla = 0;

                // The target is reachable when each coordinate differs from the current one by at
                // most _Movimiento, a square around the player. With c11=2, c12=3 and
                // _Movimiento=1, a tap on 3,4 passes both checks, while 4,3 fails the first
                // because 4 > 2+1. A tap on the player's own cell also passes.
                if (c11quieroocupar <= c11+_Movimiento && c12quieroocupar <=c12+_Movimiento) {
                    if (c11quieroocupar >= c11-_Movimiento && c12quieroocupar >=c12-_Movimiento) {
                        llegaralacasilla = 1;
                    }
                    else{
                        // An unreachable tap shows ivMensaje and hides it again from the
                        // Utils.delay callback; the image's own click listener can hide it sooner,
                        // and llegaralacasilla stays 0 so nothing else happens.
                        ivMensaje.setVisibility(View.VISIBLE);
                        int secs = 1;
                        Utils.delay(secs, new Utils.DelayCallback() {
                            @Override
                            public void afterDelay() {
                                ivMensaje.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }
                else{
                    ivMensaje.setVisibility(View.VISIBLE);
                    int secs = 1;
                    Utils.delay(secs, new Utils.DelayCallback() {
                        @Override
                        public void afterDelay() {
                            ivMensaje.setVisibility(View.INVISIBLE);
                        }
                    });
                }

                /*=======================MUESTRO LAS CASILLAS=========================*/

                tvCA.setText(String.valueOf(c11) + String.valueOf(c12));
                // Like tvCA above, the pair is joined as text, so c11quieroocupar=3 and
                // c12quieroocupar=4 shows "34".
                tvCS.setText(String.valueOf(c11quieroocupar) + String.valueOf(c12quieroocupar));

                // Everything below runs only for a reachable tap: the cell's object is classified
                // by getTipo1IdObjetos, where "Enemigo" starts a fight and any other type is
                // treated as an object whose damage, life and money values are applied.
                if(llegaralacasilla == 1){

                    /*======================SI HAY ENEMIGO================================*/

                    String _Tipo1 = helper.getTipo1IdObjetos(u.getObjeto());

                    // The comparison is exact and case-sensitive, so the type stored for an enemy
                    // object must be exactly "Enemigo" for a fight to start.
                    if(_Tipo1.equals("Enemigo")){

                        //Ocupar casilla enemigo
                        helper.abrir_tablero();
                        // The tapped cell is rewritten with its own fields and its object kept,
                        // plus 1 and the player id, so the enemy stays on the cell; the object
                        // branch below writes 0 as the object instead.
                        helper.editar_casilla(u.getCod(), u.getIdnivel(), u.getIdsubnivel(), u.getIdtablero(), u.getCasilla1(), u.getCasilla11(),u.getCasilla12(), u.getObjeto(), 1, idjugador);
                        helper.cerrar_tablero();

                        //Borro la casilla Anterior
                        helper.abrir_tablero();
                        helper.editar_casilla_jugador_anterior(u.getCod(), 0, 0);
                        helper.cerrar_tablero();

                        //Inserto y recojo el enemigo correspondiente
                        int _idenemigo = helper.getIdEnemigoIdObjetos(u.getObjeto());

                        String _NombreEnemigo = helper.getNombreEnemigo(_idenemigo);
                        int _VidaEnemigo = helper.getVidaEnemigo(_idenemigo);
                        int _AtaqueEnemigo = helper.getAtaqueEnemigo(_idenemigo);
                        int _DefensaEnemigo = helper.getDefensaEnemigo(_idenemigo);
                        int _DanoEnemigo = helper.getDanoEnemigo(_idenemigo);
                        int _DineroEnemigo = helper.getDineroEnemigo(_idenemigo);

                        // The enemy's name and stats are copied from its definition into a new
                        // active-enemy record; eliminarEnemigoActivo runs before the insert, and
                        // the empty string and three zeros are passed as constants for the
                        // remaining fields.
                        helper.eliminarEnemigoActivo();
                        helper.abrir_enemigoactivo();
                        helper.insertar_enemigoactivo(_idenemigo, _NombreEnemigo, "", _VidaEnemigo, _AtaqueEnemigo, _DefensaEnemigo, _DanoEnemigo, 0, 0, 0, _DineroEnemigo);
                        helper.cerrar_enemigoactivo();

                        helper.getLastIdEnemigoActivo();

                        // The fight dialog starts Lucha only after its delay, passing this enemy
                        // id; the grid refresh at the end of this handler still runs at once,
                        // before Lucha opens.
                        showInputDialogEnemigos(_idenemigo);

                    }

                    /*======================SI HAY OBJETO=================================*/

                    else{

                        /*======================INICIALIZAR DATOS OBJETO======================*/

                        int _Danoobjeto = helper.getDanoIdObjetos(u.getObjeto());
                        // Any of these three values may be nonzero; each nonzero one applies its
                        // own effect and opens its own dialog, so one object can open more than
                        // one dialog and schedule more than one restart of this screen.
                        int _PremioVidaobjeto = helper.getPremioVidaIdObjetos(u.getObjeto());
                        int _PremioDineroobjeto = helper.getPremioDineroIdObjetos(u.getObjeto());

                        //Borro objeto + Borro la casilla Actual para que no salga el objeto otra vez y ocupo casilla + voy
                        helper.abrir_tablero();
                        // This call receives the player's current coordinates c11, c12 with the
                        // constants 1, 0 and 1 and the player id; the next write stores the tapped
                        // cell with object 0, so the same object is neither drawn nor applied
                        // again. Each write sits in its own abrir_tablero/cerrar_tablero pair.
                        helper.eliminar_objetos_casillaocupadayleida(_idnivel, _idsubnivel, 1, c11, c12, 0, 1, idjugador);
                        helper.cerrar_tablero();

                        //Ocupar casilla objeto
                        helper.abrir_tablero();
                        helper.editar_casilla(u.getCod(), u.getIdnivel(), u.getIdsubnivel(), u.getIdtablero(), u.getCasilla1(), u.getCasilla11(), u.getCasilla12(), 0, 1, idjugador);
                        helper.cerrar_tablero();

                        //Borro la casilla Anterior
                        helper.abrir_tablero();
                        helper.editar_casilla_jugador_anterior(u.getCod(), 0, 0);
                        helper.cerrar_tablero();

                        /*============================= SI EL OBJETO QUITA O DA VIDA ==================*/

                        int _NuevaVida;

                        if(_Danoobjeto != 0){

                            // Damage lowers life by the object's value, for example 6 - 2 = 4;
                            // attack, defence, damage, money and movement are written back
                            // unchanged from the values read at the start of the tap.
                            _NuevaVida = _Vida - _Danoobjeto;

                            helper.abrir_jugadores();
                            helper.editar_jugador_vida(idjugador, _NuevaVida,_Ataque,_Defensa,_Dano, _Dinero, _Movimiento);
                            helper.cerrar_jugadores();

                            String objeto = helper.getObjetoIdObjetos(u.getObjeto());

                            // The trap dialog starts a new Mapa after its delay, which reloads the
                            // board and every label from the database, including the new life.
                            showInputDialogTrampa(objeto);
                        }

                        if(_PremioVidaobjeto != 0){

                            // Adds the object's value to the life read at the start of the tap,
                            // for example 4 + 1 = 5; because that start value is used rather than
                            // the damage result, an object with both values ends with start life
                            // plus this prize.
                            _NuevaVida = _Vida + _PremioVidaobjeto;

                            helper.abrir_jugador_comun();
                            helper.editar_jugador_vida(idjugador, _NuevaVida, _Ataque, _Defensa, _Dano, _Dinero, _Movimiento);
                            helper.cerrar_jugador_comun();

                            String objeto = helper.getObjetoIdObjetos(u.getObjeto());

                            showInputDialogVidas(objeto);

                        }

                        int _NuevoPremio;

                        if(_PremioDineroobjeto != 0){

                            // Money becomes the start-of-tap amount plus the prize, for example 30
                            // + 20 = 50, stored through editar_jugador_comun with only the player
                            // id and the new total.
                            _NuevoPremio = _Dinero + _PremioDineroobjeto;

                            helper.abrir_jugador_comun();
                            helper.editar_jugador_comun(idjugador, _NuevoPremio);
                            helper.cerrar_jugador_comun();

                            String objeto = helper.getObjetoIdObjetos(u.getObjeto());

                            showInputDialogDinero(objeto);

                        }

                        /*=============================SI VAS A PASAR LA PANTALLA ====================*/

                        if (u.getCasilla1() == 19 && _Vida >=1){
                            // A cell whose casilla1 is 19 ends the sublevel, provided the life
                            // read at the start of the tap was at least 1. Sublevels up to 5
                            // unlock the next sublevel of the same level and add 100 to money;
                            // sublevel 6 or higher closes the whole level instead.
                            if(_idsubnivel <=5){ //ACTUALIZO LA TABLA SUBNIVELES PARA PASAR AL SIGUIENTE SUBNIVEL

                                helper.abrir_subniveles();
                                // The current sublevel is written with 0 and 1 and the next one
                                // with 0 and 0, in that order; at level 2 sublevel 3 this updates
                                // 2/3 and then 2/4.
                                helper.editar_subnivel(_idnivel, _idsubnivel, 0, 1);
                                helper.cerrar_subniveles();

                                helper.abrir_subniveles();
                                helper.editar_subnivel(_idnivel ,_idsubnivel+1, 0, 0);
                                helper.cerrar_subniveles();

                                // The reward is based on the start-of-tap money, so with 30 coins
                                // it writes 130; any coin prize written earlier in this same tap
                                // is replaced by this value.
                                _NuevoPremio = _Dinero + 100;
                                helper.abrir_jugador_comun();
                                helper.editar_jugador_comun(idjugador, _NuevoPremio);
                                helper.cerrar_jugador_comun();

                                Toast.makeText(getApplicationContext(), "Enhorabuena!!, has pasado el subnivel.", Toast.LENGTH_SHORT).show();

                            }
                            else { //ACTUALIZO LA TABLA SUBNIVELES Y LA TABLA NIVELES PASAR AL SIGUIENTE NIVEL
                                // For sublevel 6 or above, the current sublevel and level are
                                // written with 0 and 1, the next level with 0 and 0 and its first
                                // sublevel with 0 and 0, then 200 is added to the start-of-tap
                                // money; at level 3 this touches 3/6, level 3, level 4 and 4/1.
                                helper.abrir_subniveles();
                                helper.editar_subnivel(_idnivel , _idsubnivel, 0, 1);
                                helper.cerrar_subniveles();

                                helper.abrir_niveles();
                                helper.editar_nivel(_idnivel, 0, 1);
                                helper.cerrar_niveles();

                                helper.abrir_niveles();
                                helper.editar_nivel( _idnivel+1, 0, 0);
                                helper.cerrar_niveles();

                                helper.abrir_subniveles();
                                helper.editar_subnivel( _idnivel+1, 1, 0, 0);
                                helper.cerrar_subniveles();

                                _NuevoPremio = _Dinero + 200;
                                helper.abrir_jugador_comun();
                                helper.editar_jugador_comun(idjugador, _NuevoPremio);
                                helper.cerrar_jugador_comun();

                                // Level 6 sublevel 6 gets the final message and skips the enemy
                                // update; every other level-ending cell shows the unlock message
                                // and rewrites the enemy table for the level just finished.
                                if (_idsubnivel == 6 && _idnivel == 6){
                                    Toast.makeText(getApplicationContext(), "Enhorabuena!!, has completado todo el juego.", Toast.LENGTH_SHORT).show();
                                }
                                else{
                                    Toast.makeText(getApplicationContext(), "Enhorabuena!!, has pasado el último subnivel de este nivel. Nuevo nivel desbloqueado.", Toast.LENGTH_SHORT).show();

                                    helper.abrir_enemigos();
                                    // Rewrites enemies 1 to 10 with values built from _idnivel:
                                    // the three arguments after the id are a small base plus the
                                    // level number, and the last two are fixed per enemy. At level
                                    // 2, enemy 1 gets 4, 4, 6, 1, 25 and enemy 9 gets 5, 3, 5, 1,
                                    // 100.
                                    helper.editar_enemigo(1, 2+_idnivel, 2+_idnivel, 4+_idnivel, 1, 25);
                                    helper.editar_enemigo(2, 2+_idnivel, 2+_idnivel, 3+_idnivel, 1, 50);
                                    helper.editar_enemigo(3, 1+_idnivel, 2+_idnivel, 4+_idnivel, 1, 10);
                                    helper.editar_enemigo(4, 1+_idnivel, 2+_idnivel, 2+_idnivel, 1, 10);
                                    helper.editar_enemigo(5, 2+_idnivel, 3+_idnivel, 4+_idnivel, 1, 10);
                                    helper.editar_enemigo(6, 1+_idnivel, 3+_idnivel, 3+_idnivel, 1, 50);
                                    helper.editar_enemigo(7, 3+_idnivel, 3+_idnivel, 3+_idnivel, 1, 75);
                                    helper.editar_enemigo(8, 2+_idnivel, 3+_idnivel, 3+_idnivel, 1, 30);
                                    helper.editar_enemigo(9, 3+_idnivel, 1+_idnivel, 3+_idnivel, 1, 100);
                                    helper.editar_enemigo(10, 3+_idnivel, 2+_idnivel, 4+_idnivel, 1, 100);
                                    helper.cerrar_enemigos();
                                }

                            }

                            // After any sublevel or level end, Subniveles is started with only the
                            // level number in "datos"; no finish call is made, and the death check
                            // and refresh below still run in this tap.
                            String[] a = {_idnivel + ""};
                            Intent i = new Intent(getApplicationContext(), Subniveles.class);
                            i.putExtra("datos", a);
                            startActivity(i);
                        }

                        /*======================SI TE MUERES==================================*/

                        // Life is read back after this move, so a trap that takes the last life
                        // kills at once, and so does a life below zero.
                        if (helper.getVidaIdPersonaje(idjugador) <= 0) {
                            Toast.makeText(getApplicationContext(), "Lo siento!!, has muerto.", Toast.LENGTH_SHORT).show();

                            // One continue is spent per death, getContinues(1) minus one, so 3
                            // becomes 2. The board is then deleted and rebuilt by cargarTablero
                            // from the value of getLastIdObjetos and the active player, and life
                            // is set back to 6 with the start-of-tap stats and money.
                            int _nuevoContinues = helper.getContinues(1) - 1;

                            helper.abrir_continues();
                            helper.editar_continues(_nuevoContinues);
                            helper.cerrar_continues();

                            helper.eliminarTablero();

                            int _ultimoidObjetos = helper.getLastIdObjetos();
                            int idJugador = helper.getJugadorActivo();
                            helper.cargarTablero(_idnivel, _idsubnivel, _ultimoidObjetos, idJugador);

                            helper.abrir_jugadores();
                            helper.editar_jugador_vida(idjugador, 6, _Ataque, _Defensa, _Dano, _Dinero, _Movimiento);
                            helper.cerrar_jugadores();

                            // Only a count of exactly 0 opens the continue dialog; a count of 1 or
                            // more lets play go on, and a count that was already 0 before this
                            // death becomes -1 without the dialog.
                            if (_nuevoContinues == 0) {
                                showInputDialogContinuar();
                            }
                        }

                    }

                    /*======================ACTUALIZO TABLERO E INFORMACION=================*/

                    refreco_tablero();
                    informacion_jugador();
                    informacion_dinero_jugador();

                }

            }
        });

        /*==============================================================================*/
        /*================================= ACCIONAR MENSAJE ===========================*/
        /*=============================================================================*/

        ivMensaje.setOnClickListener(new View.OnClickListener() {
            // Tapping the message hides it at once; a delayed hide still pending from an
            // out-of-reach tap runs later and leaves it hidden.
            @Override
            public void onClick(View view) {
                ivMensaje.setVisibility(View.INVISIBLE);
            }
        });

        /*==============================================================================*/
        /*============================= ACCIONAR ARMA 1 ================================*/
        /*=============================================================================*/

        ivCasillaArma1.setOnClickListener(new View.OnClickListener() {
            // Both slots open the same list dialog; the slot number, 1 here and 2 below, is
            // carried through to ArmaJugador together with the item chosen from the list.
            @Override
            public void onClick(View view) {
                showInputDialog(1);
            }
        });

        /*==============================================================================*/
        /*============================= ACCIONAR ARMA 2 ================================*/
        /*=============================================================================*/

        ivCasillaArma2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialog(2);
            }
        });

    }

    /*==============================================================================*/
    /*================================== CARGAR TABLERO ============================*/
    /*=============================================================================*/

    private void initDB(final int _idnivel, final int _idsubnivel, final int idtablero) {
        //Cargar la base de datos
        ArrayList<MyCasillas> mis_casillas = new ArrayList<>(helper.getCasillas(_idnivel, _idsubnivel, idtablero));
        // initDB appends to the current casillas list, so it must run on an empty list or rows
        // would repeat; onCreate and refreco_tablero both create a new list first. The rows are
        // added after setAdapter but before the grid is next laid out, so they appear on the first
        // draw.
        for (MyCasillas mi : mis_casillas) {
            casillas.add(mi);
        }
    }

    /**
     * Replaces the list and the adapter instead of clearing the old list, then reloads the same
     * level, sublevel and board from the database; the old adapter is dropped together with its
     * list.
     */
    public void refreco_tablero() {
        //Inicializar el ArrayList
        casillas = new ArrayList<>();

        //Configurar Adaptador
        AdapterCasilla = new AdapterCasilla(this, casillas);

        //Avisar a la GridView de nuestro Adaptador
        gvTablero.setAdapter(AdapterCasilla);

        //Cargar la DB
        initDB(_idnivel, _idsubnivel, idtablero);
    }

    /*==============================================================================*/
    /*================================= INFORMACION JUGADOR =======================*/
    /*=============================================================================*/

    public void informacion_jugador() {
        // The active player is looked up again here rather than taken from the id captured in
        // onCreate; life is shown as " x " plus the number, and the face picture is chosen from
        // the stored photo name.
        final int idJugador = helper.getJugadorActivo();
        int Vida = helper.getVidaIdPersonaje(idJugador);
        String Nombre = helper.getNombreIdPersonaje(idJugador);

        tvVidas.setText(" x " + Vida);
        tvNombre.setText(Nombre);

        String foto = helper.getFotoIdPersonaje(idJugador);
        // Only "sergius" and "samuelus" have a face picture; any other name leaves ivFoto
        // unchanged, and a null name makes the String switch throw NullPointerException.
        switch (foto) {
            case "sergius":
                ivFoto.setImageResource(R.drawable.carasergius);
                break;
            case "samuelus":
                ivFoto.setImageResource(R.drawable.caracamuelus);
                break;
        }
    }

    public void informacion_dinero_jugador(){
        final int idJugador = helper.getJugadorActivo();
        int Dinero = helper.getDineroJugador(idJugador);

        // Money puts the number before " x ", unlike the other counters, so 50 coins reads "50 x
        // ".
        tvDinero.setText(Dinero+" x ");
    }

    /*==============================================================================*/
    /*============================ INFORMACION ARMA 1 Y 2 =========================*/
    /*=============================================================================*/

    public void informacion_armas() {

        // A slot id of 0 means the slot is empty and its image is left as the layout or an earlier
        // call set it; otherwise the item's name is looked up and matched against the case labels.
        int idjugador = helper.getJugadorActivo();
        final int _Arma1 = helper.getArma1IdPersonaje(idjugador);
        final int _Arma2 = helper.getArma2IdPersonaje(idjugador);

        if (_Arma1 != 0) {
            String _nombreArma1 = helper.getNombreArmaJugador(_Arma1);
            // The labels must equal the stored names exactly, including spelling and the trailing
            // space in "JABALINA "; a name with no label leaves the slot image unchanged. Some
            // names share a drawable: "ESPADA DE ORCO" uses the one for "ESPADA LARGA DE ACERO",
            // and "HECHA PARA ENANOS" the one for "HACHA TALLADA".
            switch (_nombreArma1) {
                case "ESPADA DEL ALBA":
                    ivCasillaArma1.setImageResource(R.drawable.ataqueespadaalba);
                    break;
                case "ESPADA DE HOJA LARGA":
                    ivCasillaArma1.setImageResource(R.drawable.ataqueespadalarga);
                    break;
                case "ESPADA ELFICA":
                    ivCasillaArma1.setImageResource(R.drawable.ataqueespadaelfica);
                    break;
                case "ESPADA LARGA DE ACERO":
                    ivCasillaArma1.setImageResource(R.drawable.ataqueespadaacero);
                    break;
                case "ESPADA DE ORCO":
                    ivCasillaArma1.setImageResource(R.drawable.ataqueespadaacero);
                    break;
                case "JABALINA ":
                    ivCasillaArma1.setImageResource(R.drawable.ataquejabalina);
                    break;
                case "LANZA DE ACERO":
                    ivCasillaArma1.setImageResource(R.drawable.ataquelanzaacero);
                    break;
                case "LANZA MÁGICA":
                    ivCasillaArma1.setImageResource(R.drawable.ataquelanzamagica);
                    break;
                case "LANZA DE PIEDRA SAGRADA":
                    ivCasillaArma1.setImageResource(R.drawable.ataquelanza);
                    break;
                case "HACHA TALLADA":
                    ivCasillaArma1.setImageResource(R.drawable.ataquehacha);
                    break;
                case "HACHA DE LAS MONTAÑAS":
                    ivCasillaArma1.setImageResource(R.drawable.ataquehachamontanas);
                    break;
                case "HACHA ASERRANTE":
                    ivCasillaArma1.setImageResource(R.drawable.ataquehachaaserrante);
                    break;
                case "HACHA DE GUERRA":
                    ivCasillaArma1.setImageResource(R.drawable.ataquehachaguerra);
                    break;
                case "HACHA ELFICA":
                    ivCasillaArma1.setImageResource(R.drawable.ataquehachaelfica);
                    break;
                case "HECHA PARA ENANOS":
                    ivCasillaArma1.setImageResource(R.drawable.ataquehacha);
                    break;
                case "MARTILLO PESADO":
                    ivCasillaArma1.setImageResource(R.drawable.ataquemartillo);
                    break;
                case "MAZA DE COMBATE":
                    ivCasillaArma1.setImageResource(R.drawable.ataquemazacombate);
                    break;
                case "MAZO DE DIENTE DE DRAGRON":
                    ivCasillaArma1.setImageResource(R.drawable.ataquemartillodientedragon);
                    break;
                case "MAZO DE KELLOS":
                    ivCasillaArma1.setImageResource(R.drawable.ataquemartillokellos);
                    break;
                case "BOLEADORA DE PINCHOS Y CADENAS":
                    ivCasillaArma1.setImageResource(R.drawable.ataqueboleadora);
                    break;
                case "RASTRILLO":
                    ivCasillaArma1.setImageResource(R.drawable.ataquerastrillo);
                    break;
                case "HAZADA":
                    ivCasillaArma1.setImageResource(R.drawable.ataquehazada);
                    break;
                case "ANTORCHA":
                    ivCasillaArma1.setImageResource(R.drawable.ataqueantorcha);
                    break;
                case "PALO":
                    ivCasillaArma1.setImageResource(R.drawable.ataquepalo);
                    break;
                case "YELMO DE BATALLA":
                    ivCasillaArma1.setImageResource(R.drawable.defensayelmobatalla);
                    break;
                case "YALMO DE ESCAMAS DE DEMONIO":
                    ivCasillaArma1.setImageResource(R.drawable.defensacascodemonio);
                    break;
                case "CASCO DE PIEL DE DRAGON":
                    ivCasillaArma1.setImageResource(R.drawable.defensacascodragon);
                    break;
                case "YELMO GUERRERO VIKINGO":
                    ivCasillaArma1.setImageResource(R.drawable.defensacascovikingo);
                    break;
                case "CASCO ELFICO":
                    ivCasillaArma1.setImageResource(R.drawable.defensacascoelfico);
                    break;
                case "ARMADURA DE MALLA":
                    ivCasillaArma1.setImageResource(R.drawable.defensaarmaduramalla);
                    break;
                case "ARMADURA DE PIEL DE DEMONIO":
                    ivCasillaArma1.setImageResource(R.drawable.defensaarmadurademonio);
                    break;
                case "ARMADURA DE PIEL DE DRAGON OSCURO":
                    ivCasillaArma1.setImageResource(R.drawable.defensaarmaduradragon);
                    break;
                case "ARMADURA ELFICA":
                    ivCasillaArma1.setImageResource(R.drawable.defensaarmaduraelfica);
                    break;
                case "ESCUDO DE MADERA":
                    ivCasillaArma1.setImageResource(R.drawable.defensaescudomadera);
                    break;
                case "ESCUDO DE HIERRO":
                    ivCasillaArma1.setImageResource(R.drawable.defensaescudohierro);
                    break;
                case "ESCUDO DE ACERO PESADO":
                    ivCasillaArma1.setImageResource(R.drawable.defensaescudo);
                    break;
                case "ECUDO DEL ALBA":
                    ivCasillaArma1.setImageResource(R.drawable.defensaescudoalba);
                    break;
                case "ESCUDO DE PIEDRA":
                    ivCasillaArma1.setImageResource(R.drawable.defensaescudopiedra);
                    break;
                case "ESCUDO DE METAL":
                    ivCasillaArma1.setImageResource(R.drawable.defensaescudometal);
                    break;
                case "ESCUDO ELFICO":
                    ivCasillaArma1.setImageResource(R.drawable.defensaescudoelfico);
                    break;
                case "CAPA DE INVISIVILIDAD":
                    ivCasillaArma1.setImageResource(R.drawable.defensacapainvisibilidad);
                    break;
                case "POLLO":
                    ivCasillaArma1.setImageResource(R.drawable.comidapollo);
                    break;
                case "FRUTA":
                    ivCasillaArma1.setImageResource(R.drawable.comidafruta);
                    break;
                case "PEZ":
                    ivCasillaArma1.setImageResource(R.drawable.comidapez);
                    break;
                case "FILETE":
                    ivCasillaArma1.setImageResource(R.drawable.comidafilete);
                    break;
                case "VERDURA":
                    ivCasillaArma1.setImageResource(R.drawable.comidaverdura);
                    break;
                case "POCIMA DE VELOCIDAD":
                    ivCasillaArma1.setImageResource(R.drawable.hechizopocima1);
                    break;
                case "POCIMA DE RABIA":
                    ivCasillaArma1.setImageResource(R.drawable.hechizopocima2);
                    break;
                case "POCIMA ENVENENADORA":
                    ivCasillaArma1.setImageResource(R.drawable.hechizopocima3);
                    break;
            }
        }
        // Slot 2 uses the same name-to-drawable pairs as slot 1, so a new weapon has to be added
        // to both switches.
        if (_Arma2 != 0) {
            String _nombreArma2 = helper.getNombreArmaJugador(_Arma2);
            // Same exact-match rules as the first slot, with the picture written to
            // ivCasillaArma2.
            switch (_nombreArma2) {
                case "ESPADA DEL ALBA":
                    ivCasillaArma2.setImageResource(R.drawable.ataqueespadaalba);
                    break;
                case "ESPADA DE HOJA LARGA":
                    ivCasillaArma2.setImageResource(R.drawable.ataqueespadalarga);
                    break;
                case "ESPADA ELFICA":
                    ivCasillaArma2.setImageResource(R.drawable.ataqueespadaelfica);
                    break;
                case "ESPADA LARGA DE ACERO":
                    ivCasillaArma2.setImageResource(R.drawable.ataqueespadaacero);
                    break;
                case "ESPADA DE ORCO":
                    ivCasillaArma2.setImageResource(R.drawable.ataqueespadaacero);
                    break;
                case "JABALINA ":
                    ivCasillaArma2.setImageResource(R.drawable.ataquejabalina);
                    break;
                case "LANZA DE ACERO":
                    ivCasillaArma2.setImageResource(R.drawable.ataquelanzaacero);
                    break;
                case "LANZA MÁGICA":
                    ivCasillaArma2.setImageResource(R.drawable.ataquelanzamagica);
                    break;
                case "LANZA DE PIEDRA SAGRADA":
                    ivCasillaArma2.setImageResource(R.drawable.ataquelanza);
                    break;
                case "HACHA TALLADA":
                    ivCasillaArma2.setImageResource(R.drawable.ataquehacha);
                    break;
                case "HACHA DE LAS MONTAÑAS":
                    ivCasillaArma2.setImageResource(R.drawable.ataquehachamontanas);
                    break;
                case "HACHA ASERRANTE":
                    ivCasillaArma2.setImageResource(R.drawable.ataquehachaaserrante);
                    break;
                case "HACHA DE GUERRA":
                    ivCasillaArma2.setImageResource(R.drawable.ataquehachaguerra);
                    break;
                case "HACHA ELFICA":
                    ivCasillaArma2.setImageResource(R.drawable.ataquehachaelfica);
                    break;
                case "HECHA PARA ENANOS":
                    ivCasillaArma2.setImageResource(R.drawable.ataquehacha);
                    break;
                case "MARTILLO PESADO":
                    ivCasillaArma2.setImageResource(R.drawable.ataquemartillo);
                    break;
                case "MAZA DE COMBATE":
                    ivCasillaArma2.setImageResource(R.drawable.ataquemazacombate);
                    break;
                case "MAZO DE DIENTE DE DRAGRON":
                    ivCasillaArma2.setImageResource(R.drawable.ataquemartillodientedragon);
                    break;
                case "MAZO DE KELLOS":
                    ivCasillaArma2.setImageResource(R.drawable.ataquemartillokellos);
                    break;
                case "BOLEADORA DE PINCHOS Y CADENAS":
                    ivCasillaArma2.setImageResource(R.drawable.ataqueboleadora);
                    break;
                case "RASTRILLO":
                    ivCasillaArma2.setImageResource(R.drawable.ataquerastrillo);
                    break;
                case "HAZADA":
                    ivCasillaArma2.setImageResource(R.drawable.ataquehazada);
                    break;
                case "ANTORCHA":
                    ivCasillaArma2.setImageResource(R.drawable.ataqueantorcha);
                    break;
                case "PALO":
                    ivCasillaArma2.setImageResource(R.drawable.ataquepalo);
                    break;
                case "YELMO DE BATALLA":
                    ivCasillaArma2.setImageResource(R.drawable.defensayelmobatalla);
                    break;
                case "YALMO DE ESCAMAS DE DEMONIO":
                    ivCasillaArma2.setImageResource(R.drawable.defensacascodemonio);
                    break;
                case "CASCO DE PIEL DE DRAGON":
                    ivCasillaArma2.setImageResource(R.drawable.defensacascodragon);
                    break;
                case "YELMO GUERRERO VIKINGO":
                    ivCasillaArma2.setImageResource(R.drawable.defensacascovikingo);
                    break;
                case "CASCO ELFICO":
                    ivCasillaArma2.setImageResource(R.drawable.defensacascoelfico);
                    break;
                case "ARMADURA DE MALLA":
                    ivCasillaArma2.setImageResource(R.drawable.defensaarmaduramalla);
                    break;
                case "ARMADURA DE PIEL DE DEMONIO":
                    ivCasillaArma2.setImageResource(R.drawable.defensaarmadurademonio);
                    break;
                case "ARMADURA DE PIEL DE DRAGON OSCURO":
                    ivCasillaArma2.setImageResource(R.drawable.defensaarmaduradragon);
                    break;
                case "ARMADURA ELFICA":
                    ivCasillaArma2.setImageResource(R.drawable.defensaarmaduraelfica);
                    break;
                case "ESCUDO DE MADERA":
                    ivCasillaArma2.setImageResource(R.drawable.defensaescudomadera);
                    break;
                case "ESCUDO DE HIERRO":
                    ivCasillaArma2.setImageResource(R.drawable.defensaescudohierro);
                    break;
                case "ESCUDO DE ACERO PESADO":
                    ivCasillaArma2.setImageResource(R.drawable.defensaescudo);
                    break;
                case "ECUDO DEL ALBA":
                    ivCasillaArma2.setImageResource(R.drawable.defensaescudoalba);
                    break;
                case "ESCUDO DE PIEDRA":
                    ivCasillaArma2.setImageResource(R.drawable.defensaescudopiedra);
                    break;
                case "ESCUDO DE METAL":
                    ivCasillaArma2.setImageResource(R.drawable.defensaescudometal);
                    break;
                case "ESCUDO ELFICO":
                    ivCasillaArma2.setImageResource(R.drawable.defensaescudoelfico);
                    break;
                case "CAPA DE INVISIVILIDAD":
                    ivCasillaArma2.setImageResource(R.drawable.defensacapainvisibilidad);
                    break;
                case "POLLO":
                    ivCasillaArma2.setImageResource(R.drawable.comidapollo);
                    break;
                case "FRUTA":
                    ivCasillaArma2.setImageResource(R.drawable.comidafruta);
                    break;
                case "PEZ":
                    ivCasillaArma2.setImageResource(R.drawable.comidapez);
                    break;
                case "FILETE":
                    ivCasillaArma2.setImageResource(R.drawable.comidafilete);
                    break;
                case "VERDURA":
                    ivCasillaArma2.setImageResource(R.drawable.comidaverdura);
                    break;
                case "POCIMA DE VELOCIDAD":
                    ivCasillaArma2.setImageResource(R.drawable.hechizopocima1);
                    break;
                case "POCIMA DE RABIA":
                    ivCasillaArma2.setImageResource(R.drawable.hechizopocima2);
                    break;
                case "POCIMA ENVENENADORA":
                    ivCasillaArma2.setImageResource(R.drawable.hechizopocima3);
                    break;
            }
        }

    }

    /*==============================================================================*/
    /*============================= INPUT ARMAS JUGADOR ============================*/
    /*=============================================================================*/

    protected void showInputDialog(final int arma) {

        // Builds a new dialog on every call, so each tap on a slot creates a new list, adapter and
        // listeners; no earlier dialog is reused or closed here.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.input_dialog_armas_jugador, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);

        /*=========================ENLACE DE DATOS CON LOS WIDGETS=====================*/

        final ListView listaarmas = (ListView) promptView.findViewById(R.id.listaarmas);
        // This local is the shop image inside the dialog layout and hides the activity field of
        // the same name for the rest of this method.
        final ImageView ivTienda = (ImageView)promptView.findViewById(R.id.ivTienda);

        //Inicializar el ArrayList
        armajugador = new ArrayList<MyArmaJugador>();

        //Configurar Adaptador
        AdapterArmaJugador = new AdapterArmaJugador(this, armajugador);

        //Avisar a la ListView de nuestro Adaptador
        listaarmas.setAdapter(AdapterArmaJugador);

        //Cargar la DB
        ArrayList<MyArmaJugador> armajugador = new ArrayList<>(helper.getArmaJugador());
        // The local list armajugador hides the field, so the loop copies the helper's rows into
        // this.armajugador, the list the adapter was given; the rows are added before alert.show,
        // so the list shows them when the dialog first appears.
        for (MyArmaJugador mi : armajugador) {
            this.armajugador.add(mi);
        }

        /*=========================CLICK EN UN ELEMENTO DEL LISTVIEW==================*/

        listaarmas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Enlace de Lista Objeto con ListView
                MyArmaJugador u = (MyArmaJugador) listaarmas.getItemAtPosition(position);
                // The chosen item's code and the slot number travel with level and sublevel as
                // four strings in "datos", in the order level, sublevel, item code, slot.
                int idobjeto = u.getCod();

                //Mando los datos
                String[] a = {_idnivel + "", _idsubnivel + "", idobjeto + "", arma + ""};
                Intent i = new Intent(getApplicationContext(), ArmaJugador.class);
                i.putExtra("datos", a);
                startActivity(i);
                //si le das clic te mando a actualizar los datos arma1 o arma2
            }
        });

        /*=========================CLICK EN LA IMAGEN TIENDA =========================*/

        ivTienda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Mando los datos
                String[] a = {_idnivel + "", _idsubnivel + ""};
                // The shop receives only level and sublevel; nothing in this method dismisses the
                // dialog before the new activity starts.
                Intent i = new Intent(getApplicationContext(), Tienda.class);
                i.putExtra("datos", a);
                startActivity(i);
            }
        });

        /*=========================CONFIGURO EL DIALOGO ==============================*/

        //create an alert dialog
        AlertDialog alert = alertDialogBuilder.create();
        // The dialog is created only after both listeners are set, and is created and shown in one
        // step at the end.
        alert.show();

    }

    /*==============================================================================*/
    /*============================= INPUT DIALOGO CONTINUAR ========================*/
    /*=============================================================================*/

    protected void showInputDialogContinuar(){

        // Opened by the tap handler when a death brings the continue count to exactly 0.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.input_dialog_continuar, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);

        /*===============================TIPO DE LETRA===============================*/

        final String font_path = "font/LuckiestGuy.ttf";
        Typeface TF = Typeface.createFromAsset(getAssets(), font_path);

        /*===============================ENLACE DE DATOS CON LOS WIDGETS==============*/

        TextView tvSi = (TextView)promptView.findViewById(R.id.tvSi);
        TextView tvNo = (TextView)promptView.findViewById(R.id.tvNo);

        tvSi.setTypeface( TF );
        tvNo.setTypeface( TF );

        /*===============================CLICK SI========================================*/

        tvSi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) { //Así que vuelvo a darte otros 5 continues
                // Choosing yes resets continues to 5 and returns to the level's sublevel list with
                // only the level number in "datos".
                helper.abrir_continues();
                helper.editar_continues(5);
                helper.cerrar_continues();

                String[] a = {_idnivel+""};
                Intent i = new Intent(getApplicationContext(), Subniveles.class);
                i.putExtra("datos", a);
                startActivity(i);
            }
        });

        /*===============================CLICK NO=============================*/

        tvNo.setOnClickListener(new View.OnClickListener() {
            // Choosing no runs an empty handler, and neither option dismisses the dialog itself.
            @Override
            public void onClick(View view){

            }
        });

        /*=========================CONFIGURO EL DIALOGO ==============================*/

        //create an alert dialog
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

    }

    /*==============================================================================*/
    /*============================= INPUT ENEMIGOS =================================*/
    /*=============================================================================*/

    protected void showInputDialogEnemigos(final int idenemigo) {

        // Marks that a fight is pending, so from now on the back key no longer sends the player to
        // Subniveles from this instance.
        pantalla = 1;

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.input_dialog_lucha_enemigos, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);

        /*===============================TIPO DE LETRA ===============================*/

        final String font_path = "font/LuckiestGuy.ttf";
        Typeface TF = Typeface.createFromAsset(getAssets(), font_path);

        /*===============================ENLACE DE DATOS CON LOS WIDGETS==============*/

        TextView tvVS = (TextView)promptView.findViewById(R.id.tvVS);
        ImageView ivPersonaje = (ImageView)promptView.findViewById(R.id.ivPersonaje);
        ImageView ivEnemigo = (ImageView)promptView.findViewById(R.id.ivEnemigo);

        tvVS.setTypeface( TF );

        /*================================PONER LA FOTO DEL PERSONAJE==================*/

        final int idjugador = helper.getJugadorActivo();
        helper.getNombreIdPersonaje(idjugador);
        String foto = helper.getFotoIdPersonaje(idjugador);

        // Only the player's photo name is used here; "sergius" and "samuelus" pick the drawables
        // of those names rather than the cara ones used by informacion_jugador, and any other name
        // leaves the layout image.
        switch (foto) {
            case "sergius":
                ivPersonaje.setImageResource(R.drawable.sergius);
                break;
            case "samuelus":
                ivPersonaje.setImageResource(R.drawable.samuelus);
                break;
        }

        /*================================PONER LA FOTO DEL ENEMIGO==================*/

        helper.getNombreEnemigo(idenemigo);
        String fotoenemigo = helper.getFotoIdEnemigo(idenemigo);

        // Enemy photo names "enemigo1" to "enemigo10" map to drawables of the same names; any
        // other name leaves ivEnemigo as the layout sets it.
        switch (fotoenemigo) {
            case "enemigo1":
                ivEnemigo.setImageResource(R.drawable.enemigo1);
                break;
            case "enemigo2":
                ivEnemigo.setImageResource(R.drawable.enemigo2);
                break;
            case "enemigo3":
                ivEnemigo.setImageResource(R.drawable.enemigo3);
                break;
            case "enemigo4":
                ivEnemigo.setImageResource(R.drawable.enemigo4);
                break;
            case "enemigo5":
                ivEnemigo.setImageResource(R.drawable.enemigo5);
                break;
            case "enemigo6":
                ivEnemigo.setImageResource(R.drawable.enemigo6);
                break;
            case "enemigo7":
                ivEnemigo.setImageResource(R.drawable.enemigo7);
                break;
            case "enemigo8":
                ivEnemigo.setImageResource(R.drawable.enemigo8);
                break;
            case "enemigo9":
                ivEnemigo.setImageResource(R.drawable.enemigo9);
                break;
            case "enemigo10":
                ivEnemigo.setImageResource(R.drawable.enemigo10);
                break;
        }

        /*========================CREO UN TIMER DE 3 SEGUNDOS==========================*/

        int secs = 3;

        // The delay is scheduled before the dialog is shown; when it fires, Lucha starts with
        // level, sublevel, enemy id and player id as strings in that order, and this dialog is not
        // dismissed here.
        Utils.delay(secs, new Utils.DelayCallback() {
            @Override
            public void afterDelay() {
                String[] a = {_idnivel+"",_idsubnivel+"", idenemigo+"", idjugador+""};
                Intent i = new Intent(getApplicationContext(), Lucha.class);
                i.putExtra("datos", a);
                startActivity(i);
            }
        });

        /*===============================CONFIGURO EL DIALOGO=========================*/

        //create an alert dialog
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();


    }

    /*==============================================================================*/
    /*============================= INPUT TRAMPAS =================================*/
    /*=============================================================================*/

    protected void showInputDialogTrampa(String objeto) {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.input_dialog_trampa, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);

        /*===============================ENLACE DE DATOS CON LOS WIDGETS================*/

        ImageView ivTrampa = (ImageView)promptView.findViewById(R.id.ivTrampa);

        // Independent checks on the exact object name: "BOMBA", "AGUJERO", "LANZAS" and "PIEDRAS"
        // each set their own picture, and any other name keeps the layout's image.
        if (objeto.equals("BOMBA")) { ivTrampa.setImageResource(R.drawable.trampabomba); }
        if (objeto.equals("AGUJERO")) { ivTrampa.setImageResource(R.drawable.trampaagujero); }
        if (objeto.equals("LANZAS")) { ivTrampa.setImageResource(R.drawable.trampalanzas); }
        if (objeto.equals("PIEDRAS")) { ivTrampa.setImageResource(R.drawable.trampapiedras); }

        /*===============================CONFIGURO EL DIALOGO==========================*/

        //create an alert dialog

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

        int secs = 1;

        // After the delay a new Mapa starts with the same level and sublevel, which rebuilds the
        // board and labels from the database; the current instance is not finished here.
        Utils.delay(secs, new Utils.DelayCallback() {
            @Override
            public void afterDelay() {

                String[] a = {_idnivel+"",_idsubnivel+""};
                Intent i = new Intent(getApplicationContext(), Mapa.class);
                i.putExtra("datos", a);
                startActivity(i);

            }
        });

    }

    /*==============================================================================*/
    /*============================= INPUT VIDAS ====================================*/
    /*=============================================================================*/

    protected void showInputDialogVidas(String objeto) {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.input_dialog_vidas, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);

        /*===============================ENLACE DE DATOS CON LOS WIDGETS================*/

        ImageView ivVidas = (ImageView)promptView.findViewById(R.id.ivVidas);

        // Only "VIDA EXTRA" sets a picture; any other life object keeps the layout's image.
        if (objeto.equals("VIDA EXTRA")) { ivVidas.setImageResource(R.drawable.vidascorazon); }

        /*===============================CONFIGURO EL DIALOGO==========================*/

        //create an alert dialog

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

        int secs = 1;

        // Same delayed restart of this screen as the trap dialog, with level and sublevel in
        // "datos".
        Utils.delay(secs, new Utils.DelayCallback() {
            @Override
            public void afterDelay() {

                String[] a = {_idnivel+"",_idsubnivel+""};
                Intent i = new Intent(getApplicationContext(), Mapa.class);
                i.putExtra("datos", a);
                startActivity(i);

            }
        });

    }

    /*==============================================================================*/
    /*============================= INPUT DINERO ===================================*/
    /*=============================================================================*/

    protected void showInputDialogDinero(String objeto) {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.input_dialog_dinero, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);

        /*===============================ENLACE DE DATOS CON LOS WIDGETS================*/

        ImageView ivDinero = (ImageView)promptView.findViewById(R.id.ivDinero);

        // The picture is chosen by the exact object name only, independent of the prize value
        // already added to money; other names keep the layout's image.
        if (objeto.equals("MONEDAS DE ORO 10")) { ivDinero.setImageResource(R.drawable.dineromonedas10); }
        if (objeto.equals("MONEDAS DE ORO 20")) { ivDinero.setImageResource(R.drawable.dineromonedas20); }
        if (objeto.equals("MONEDAS DE ORO 50")) { ivDinero.setImageResource(R.drawable.dineromonedas50); }

        /*===============================CONFIGURO EL DIALOGO==========================*/

        //create an alert dialog

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

        int secs = 1;

        // Same delayed restart of this screen as the trap and life dialogs.
        Utils.delay(secs, new Utils.DelayCallback() {
            @Override
            public void afterDelay() {

                String[] a = {_idnivel+"",_idsubnivel+""};
                Intent i = new Intent(getApplicationContext(), Mapa.class);
                i.putExtra("datos", a);
                startActivity(i);

            }
        });

    }

    /*==============================================================================*/
    /*============================= ATRAS DE LA ACTIVIDAD ==========================*/
    /*=============================================================================*/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always reaches super.onKeyDown, so the platform's own back handling still runs;
        // before that, unless a fight dialog has been shown, Subniveles is started with the level
        // number.
        if ((keyCode == KeyEvent.KEYCODE_BACK)){
            if(pantalla != 1){
                String[] a = {_idnivel+""};
                Intent i = new Intent(getApplicationContext(), Subniveles.class);
                i.putExtra("datos", a);
                startActivity(i);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
