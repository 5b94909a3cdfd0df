/*
 * Runs a dice-driven combat screen between the active player character and one active enemy, with
 * every stat read from and written back through the SQLite_OpenHelper instance. informacion copies
 * player, enemy and weapon values from the database into the fields and the on-screen labels, and
 * it must run before any roll because the roll handler reads only those fields. Each tap on the
 * roll image plays one round: the die comparison picks the attacker, totals with weapon bonuses
 * decide whether the hit lands, and the loser's new life is written to its table. A round both
 * sides survive ends with informacion reloading the fields, either after a delay or on a tap of
 * the result panel. An enemy kill pays money and returns to Mapa, and a player death spends a
 * continue and goes to Mapa or Subniveles; siguevivo is the one flag shared by the roll handler
 * and the panel tap.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/**
 * One combat screen per launch. The level, sublevel, enemy and player ids come from the "datos"
 * string array extra, and leaving the screen always starts another activity with a rebuilt "datos"
 * array.
 */
public class Lucha extends AppCompatActivity {

    /**
     * Created while the activity's fields initialise, with the activity as context, the database
     * name "CLASHOFLEVELS" and the helper's own DATABASE_VERSION. Each editar_ call in this class
     * sits between the abrir_ and cerrar_ calls named after the same table, and a new edit should
     * follow that pairing. The get calls are mostly made without such a pair.
     */
    SQLite_OpenHelper helper = new SQLite_OpenHelper(this,"CLASHOFLEVELS",null,SQLite_OpenHelper.DATABASE_VERSION);

    /**
     * Parsed once in onCreate from the first three "datos" entries. They are reused to rebuild the
     * "datos" arrays for Mapa, Subniveles and the back-key relaunch, so they must keep their
     * original order of level, sublevel, enemy.
     */
    public int _idnivel, _idsubnivel,_idenemigo;


    /**
     * Player stats, overwritten by every informacion call and read by the roll handler. _Dinero
     * and _Movimiento never change in combat; they are passed back unchanged to
     * editar_jugador_vida so the row keeps them when only life is updated.
     */
    public int _Vida,_Ataque,_Defensa,_Dano,_Dinero,_Movimiento;

    /**
     * Enemy stats copied from the active-enemy table by informacion. _DineroComun holds the value
     * of getDineroJugador for the active player and is the base to which a kill reward is added.
     */
    public int _VidaEnemigo,_AtaqueEnemigo,_DefensaEnemigo,_DanoEnemigo,_DineroEnemigo,_Arma1,_Arma2,_DineroComun;

    /**
     * 1 while the enemy is alive, 0 once the attack branch sees its stored life at or below zero.
     * It starts at 1 so the result panel tap works from the first round. Only the kill branch sets
     * 0, and only the surviving-enemy branch sets it back to 1.
     */
    public int siguevivo = 1;

    TextView tvResultadoLucha,tvQuepasa, tvResultadoEnemigo, tvResultadoPersonaje, tvTotalPersonaje, tvTotalEnemigo,tvADPersonaje,tvADEnemigo;
    ImageView ivMuerto,ivIconPersonaje,ivIconEnemigo, ivEnemigo, ivPersonaje,ivCasillaArma1,ivCasillaArma2;
    LinearLayout linearlayoutResultadoLucha;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout, applies the font, parses the extras and fills the stats through
        // informacion, then attaches the two click listeners. Nothing is rolled until the player
        // taps ivTirarDado.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucha);

        // The font is loaded from the app's assets by path. informacion and
        // showInputDialogContinuar load the same asset again on each call, so a renamed font file
        // has to be changed in all three places.
        String font_path = "font/LuckiestGuy.ttf";
        final Typeface TF = Typeface.createFromAsset(getAssets(), font_path);

        // ivDadoPersonaje and ivDadoEnemigo show the rolled faces. ivDadoPSacado and ivDadoESacado
        // get the same face drawable. ivTirarDado acts as the roll button and is hidden while a
        // round is being resolved.
        final ImageView ivTirarDado = (ImageView) findViewById(R.id.ivTirarDado);
        final ImageView ivDadoPersonaje = (ImageView) findViewById(R.id.ivDadoPersonaje);
        final ImageView ivDadoEnemigo = (ImageView) findViewById(R.id.ivDadoEnemigo);
        final ImageView ivDadoPSacado = (ImageView) findViewById(R.id.ivDadoPSacado);
        final ImageView ivDadoESacado = (ImageView) findViewById(R.id.ivDadoESacado);

        // These views are declared final so the anonymous listeners and delay callbacks below can
        // capture them.
        final LinearLayout linearlayoutResultadoLucha = (LinearLayout) findViewById(R.id.linearlayoutResultadoLucha);
        final TextView tvResultadoLucha = (TextView) findViewById(R.id.tvResultadoLucha);
        final ImageView ivMuerto = (ImageView) findViewById(R.id.ivMuerto);
        final TextView tvQuepasa = (TextView) findViewById(R.id.tvQuepasa);
        final ImageView ivIconPersonaje = (ImageView) findViewById(R.id.ivIconPersonaje);
        final ImageView ivIconEnemigo = (ImageView) findViewById(R.id.ivIconEnemigo);
        // Bound to R.id.tvTotalPersonaje. The local's spelling matters only inside onCreate, where
        // it is used just to set the typeface.
        final TextView tvTotalPeersonaje = (TextView) findViewById(R.id.tvTotalPersonaje);
        final TextView tvTotalEnemigo = (TextView) findViewById(R.id.tvTotalEnemigo);
        final TextView tvResultadoPersonaje = (TextView) findViewById(R.id.tvResultadoPersonaje);
        final TextView tvResultadoEnemigo = (TextView) findViewById(R.id.tvResultadoEnemigo);
        final TextView tvADPersonaje = (TextView) findViewById(R.id.tvADPersonaje);
        final TextView tvADEnemigo = (TextView) findViewById(R.id.tvADEnemigo);
        final TextView tvADTotalArmasExtraPersonaje = (TextView) findViewById(R.id.tvADTotalArmasExtraPersonaje);
        final TextView tvADTotalArmasExtraEnemigo = (TextView) findViewById(R.id.tvADTotalArmasExtraEnemigo);


        tvResultadoLucha.setTypeface(TF);
        tvTotalPeersonaje.setTypeface(TF);
        tvTotalEnemigo.setTypeface(TF);
        tvResultadoPersonaje.setTypeface(TF);
        tvResultadoEnemigo.setTypeface(TF);
        tvQuepasa.setTypeface(TF);
        tvADPersonaje.setTypeface(TF);
        tvADEnemigo.setTypeface(TF);
        tvADTotalArmasExtraPersonaje.setTypeface(TF);
        tvADTotalArmasExtraEnemigo.setTypeface(TF);

        // getExtras returns null when the intent carries no extras, and the array needs at least
        // four numeric entries in the order level, sublevel, enemy, player. Integer.parseInt
        // throws NumberFormatException on any entry that is not a plain integer. Example:
        // {"2","3","7","1"} gives level 2, sublevel 3, enemy 7, player 1.
        Bundle recupera = getIntent().getExtras();
        String[] datos = recupera.getStringArray("datos");

        _idnivel = Integer.parseInt(datos[0]);
        _idsubnivel = Integer.parseInt(datos[1]);
        _idenemigo = Integer.parseInt(datos[2]);

        // The roll handler uses this id for weapon lookups and for every player write. informacion
        // reads the player's stats through helper.getJugadorActivo() instead, so the stats shown
        // and the row written are expected to belong to the same player.
        final int idjugador = Integer.parseInt(datos[3]);


        TextView tvVS = (TextView) findViewById(R.id.tvVS);
        final ImageView ivMensajeEnemigoMuerto = (ImageView) findViewById(R.id.ivMensajeEnemigoMuerto);

        tvVS.setTypeface(TF);

        // Must run before the first roll. Until it does, every stat field holds Java's default of
        // 0 and the first round would be computed from zeros.
        informacion(_idenemigo);




        // One tap resolves a whole round: roll both dice, decide the attacker, compare totals,
        // apply damage, then either refresh the screen, leave for Mapa or handle the player's
        // death.
        ivTirarDado.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ivDadoPersonaje.setVisibility(View.VISIBLE);
                ivDadoEnemigo.setVisibility(View.VISIBLE);

                // Hiding the button blocks a second roll while this round is shown. Each path that
                // keeps the fight on this screen shows it again, either at once on a miss or when
                // the screen is refreshed. The two paths that leave for another activity do not
                // show it again.
                ivTirarDado.setVisibility(View.INVISIBLE);

                // A new Random is built on every tap. nextInt(6) returns 0 to 5, so adding 1 gives
                // a fair six-sided value from 1 to 6.
                Random rand = new Random();
                int tiradaJugador,tiradaEnemigo;

                tiradaJugador = rand.nextInt(6) + 1;


                ivDadoPersonaje.setVisibility(View.VISIBLE);
                // Because the roll is always 1 to 6, exactly one of these six checks matches. It
                // sets the same face drawable on both player die views.
                if (tiradaJugador == 1) {
                    ivDadoPersonaje.setImageResource(R.drawable.dado1);
                    ivDadoPSacado.setImageResource(R.drawable.dado1);

                }
                if (tiradaJugador == 2) {
                    ivDadoPersonaje.setImageResource(R.drawable.dado2);
                    ivDadoPSacado.setImageResource(R.drawable.dado2);
                }
                if (tiradaJugador == 3) {
                    ivDadoPersonaje.setImageResource(R.drawable.dado3);
                    ivDadoPSacado.setImageResource(R.drawable.dado3);
                }
                if (tiradaJugador == 4) {
                    ivDadoPersonaje.setImageResource(R.drawable.dado4);
                    ivDadoPSacado.setImageResource(R.drawable.dado4);
                }
                if (tiradaJugador == 5) {
                    ivDadoPersonaje.setImageResource(R.drawable.dado5);
                    ivDadoPSacado.setImageResource(R.drawable.dado5);
                }
                if (tiradaJugador == 6) {
                    ivDadoPersonaje.setImageResource(R.drawable.dado6);
                    ivDadoPSacado.setImageResource(R.drawable.dado6);
                }


                // Rolled from the same Random right after the player's value, with the same 1 to 6
                // range.
                tiradaEnemigo = rand.nextInt(6) + 1;

                ivDadoEnemigo.setVisibility(View.VISIBLE);
                // Same face mapping as for the player, applied to the two enemy die views.
                if (tiradaEnemigo == 1) {
                    ivDadoEnemigo.setImageResource(R.drawable.dado1);
                    ivDadoESacado.setImageResource(R.drawable.dado1);
                }
                if (tiradaEnemigo == 2) {
                    ivDadoEnemigo.setImageResource(R.drawable.dado2);
                    ivDadoESacado.setImageResource(R.drawable.dado2);
                }
                if (tiradaEnemigo == 3) {
                    ivDadoEnemigo.setImageResource(R.drawable.dado3);
                    ivDadoESacado.setImageResource(R.drawable.dado3);
                }
                if (tiradaEnemigo == 4) {
                    ivDadoEnemigo.setImageResource(R.drawable.dado4);
                    ivDadoESacado.setImageResource(R.drawable.dado4);
                }
                if (tiradaEnemigo == 5) {
                    ivDadoEnemigo.setImageResource(R.drawable.dado5);
                    ivDadoESacado.setImageResource(R.drawable.dado5);
                }
                if (tiradaEnemigo == 6) {
                    ivDadoEnemigo.setImageResource(R.drawable.dado6);
                    ivDadoESacado.setImageResource(R.drawable.dado6);
                }

                // Initiative: the player attacks when their die is equal or higher, so a tie such
                // as 4 against 4 goes to the player. Only a strictly higher enemy die gives the
                // enemy the attack.
                if (tiradaJugador >= tiradaEnemigo) {

                    // The weapon slots and their bonuses are read from the database on every roll
                    // rather than taken from informacion. An equipment change stored between
                    // rounds therefore counts on the next roll.
                    int _Arma1 = helper.getArma1IdPersonaje(idjugador);
                    int _Arma2 = helper.getArma2IdPersonaje(idjugador);
                    int _Arma1AtaqueExtra = helper.getAtaqueArmaJugador(_Arma1);
                    int _Arma2AtaqueExtra = helper.getAtaqueArmaJugador(_Arma2);
                    int _Arma1DefensaExtra = helper.getDefensaArmaJugador(_Arma1);
                    int _Arma2DefensaExtra = helper.getDefensaArmaJugador(_Arma2);
                    int _Arma1DanoExtra = helper.getDanoArmaJugador(_Arma1);
                    int _Arma2DanoExtra = helper.getDanoArmaJugador(_Arma2);

                    // When attacking, only the attack bonuses of the two slots count. Defence
                    // bonuses matter only in the enemy-attack branch.
                    int _SumaArmas = _Arma1AtaqueExtra + _Arma2AtaqueExtra;

                    // Example: _Ataque 3, die 4 and weapon bonuses 1 and 2 give 10. An enemy die
                    // of 5 plus _DefensaEnemigo 4 gives 9. Since 10 >= 9 the hit lands, and equal
                    // totals also count as a hit for the attacker.
                    int _SumaTotalAtaque = _Ataque + tiradaJugador + _SumaArmas;
                    int _SumaTotalDefensa = tiradaEnemigo + _DefensaEnemigo;

                    if(_SumaTotalAtaque >= _SumaTotalDefensa) {

                        tvResultadoLucha.setText("ATACANDO");
                        // The panel shows base stat, weapon bonus and total for each side. The
                        // enemy bonus row is always written as 0 because enemies get no weapon
                        // bonus in this calculation.
                        tvADPersonaje.setText("+ "+_Ataque);
                        tvADEnemigo.setText("+ "+_DefensaEnemigo);
                        tvADTotalArmasExtraPersonaje.setText("+ "+_SumaArmas);
                        tvADTotalArmasExtraEnemigo.setText("+ "+0);
                        tvResultadoPersonaje.setText("+ "+_SumaTotalAtaque);
                        tvResultadoEnemigo.setText("+ "+_SumaTotalDefensa);

                        ivIconPersonaje.setImageResource(R.drawable.iconattack);
                        ivIconEnemigo.setImageResource(R.drawable.icondefense);

                        // Damage is the player's base damage plus both weapons' damage bonuses.
                        // Example: _Dano 1 with bonuses 1 and 0 gives 2. The subtraction below
                        // uses the same three terms, so the figure shown matches the life removed.
                        int _DanoTotal = _Dano + _Arma1DanoExtra + _Arma2DanoExtra;
                        tvQuepasa.setText("HAS QUITADO A TU ENEMIGO " + _DanoTotal + " VIDA/S");
                        linearlayoutResultadoLucha.setVisibility(View.VISIBLE);

                        // The result may go below zero. Example: enemy life 1 and damage 2 give
                        // -1, which the death check below treats the same as 0.
                        int _NuevaVidaEnemigo = _VidaEnemigo - _Dano - _Arma1DanoExtra - _Arma2DanoExtra;


                        // The new enemy life is written to the active-enemy row for _idenemigo
                        // between the matching open and close calls.
                        helper.abrir_enemigoactivo();
                        helper.editar_vida_enemigo_activo(_idenemigo, _NuevaVidaEnemigo);
                        helper.cerrar_enemigoactivo();


                        // The death check uses the life read back from the table after the write,
                        // not the local _NuevaVidaEnemigo.
                        helper.abrir_enemigoactivo();
                        int _vidaactualizadaenemigo = helper.getVidaEnemigoActivo(_idenemigo);
                        helper.cerrar_enemigoactivo();

                        //-- MIRAMOS SI EL ENEMIGO ESTÁ MUERTO
                        if(_vidaactualizadaenemigo <=0) {
                            //-- PREPARAMOS SUMAR DINERO
                            int _NuevoDinero = _DineroComun + helper.getDineroEnemigoActivo(_idenemigo);
                            // The reward is the player's money from the last informacion call plus
                            // the enemy's money from its active row, read here ahead of the
                            // eliminarEnemigoActivo call below. Example: _DineroComun 10 and enemy
                            // money 5 store 15 through editar_jugador_comun.
                            helper.abrir_jugador_comun();
                            helper.editar_jugador_comun(idjugador, _NuevoDinero);
                            helper.cerrar_jugador_comun();

                            //-- PREPARAMOS EL VALOR PARA SIGUEVIVO
                            siguevivo = 0;
                            // The 3-second wait keeps ivMuerto and the result panel on screen
                            // before Mapa starts. Setting siguevivo to 0 just above makes a panel
                            // tap during that wait do nothing.
                            int secs = 3;

                            helper.eliminarEnemigoActivo();
                            //-- PONEMOS EL ICONO DE MUERTE (PREPARADOS //
                            ivMuerto.setVisibility(View.VISIBLE);
                            // afterDelay runs once the given number of seconds has passed. It
                            // builds the intent from the _idnivel and _idsubnivel fields, which do
                            // not change on this screen.
                            Utils.delay(secs, new Utils.DelayCallback() {

                                @Override
                                public void afterDelay() {
                                    //Relanzamos a Mapa que es donde estabamos
                                    String[] parametros = new String[]{String.valueOf(_idnivel), String.valueOf(_idsubnivel)};
                                    // Mapa receives a two-entry "datos" array of level then
                                    // sublevel, with no enemy or player id.
                                    Intent intent = new Intent(getApplicationContext(), Mapa.class);
                                    intent.putExtra("datos", parametros);
                                    startActivity(intent);
                                }
                            });

                        } else {
                            // The enemy survived. ivMuerto is hidden in case it was left visible,
                            // and the round result stays on screen for up to 10 seconds unless the
                            // panel is tapped first.
                            ivMuerto.setVisibility(View.INVISIBLE);
                            tvQuepasa.setText("SIGUEEE VIVO!!");
                            siguevivo = 1;
                            int secs = 10;
                            //-- RECARGAMOS LA LUCHA POR SI SIGUE VIVO //
                            Utils.delay(secs, new Utils.DelayCallback() {

                                @Override
                                public void afterDelay() {
                                    // Reloading is what moves the new enemy life into
                                    // _VidaEnemigo. The next hit subtracts from that field.
                                    // Example: field 5 and a hit of 2 store 3; only after this
                                    // reload would a second hit of 2 leave 1.
                                    informacion(_idenemigo);
                                    ivTirarDado.setVisibility(View.VISIBLE);
                                    linearlayoutResultadoLucha.setVisibility(View.INVISIBLE);

                                }
                            });
                        }
                    } else {
                        // The roll gave the player the initiative, but the totals fell short.
                        // Nothing is written to the database, and the button comes back at once so
                        // the player can roll again.
                        Toast.makeText(getApplicationContext(), "Con esa tirada no llegas para atacarle!! Vuelve a tirar los dados", Toast.LENGTH_SHORT).show();
                        ivTirarDado.setVisibility(View.VISIBLE);
                        linearlayoutResultadoLucha.setVisibility(View.INVISIBLE);
                    }

                } else {

                    // The enemy rolled strictly higher and attacks. Only the player's defence
                    // bonuses from both slots are looked up here.
                    int _Arma1 = helper.getArma1IdPersonaje(idjugador);
                    int _Arma2 = helper.getArma2IdPersonaje(idjugador);
                    int _Arma1DefensaExtra = helper.getDefensaArmaJugador(_Arma1);
                    int _Arma2DefensaExtra = helper.getDefensaArmaJugador(_Arma2);

                    int _SumaDefensa = _Arma1DefensaExtra + _Arma2DefensaExtra;

                    // Example: enemy die 6 plus _AtaqueEnemigo 3 gives 9. Player _Defensa 2, die 2
                    // and defence bonuses 3 give 7. Since 9 >= 7 the enemy hits; equal totals also
                    // favour the enemy here as the attacker.
                    int _SumaTotalAtaque = tiradaEnemigo + _AtaqueEnemigo;
                    int _SumaTotalDefensa = _Defensa + tiradaJugador + _SumaDefensa;

                    if(_SumaTotalAtaque >= _SumaTotalDefensa) {
                        tvResultadoLucha.setText("DEFENDIENDO");
                        tvADPersonaje.setText("+ "+_Defensa);
                        tvADEnemigo.setText("+ "+_AtaqueEnemigo);
                        tvADTotalArmasExtraPersonaje.setText("+ "+_SumaDefensa);
                        tvADTotalArmasExtraEnemigo.setText("+ "+0);
                        tvResultadoPersonaje.setText("+"+_SumaTotalDefensa);
                        tvResultadoEnemigo.setText("+"+_SumaTotalAtaque);
                        ivIconPersonaje.setImageResource(R.drawable.icondefense);
                        ivIconEnemigo.setImageResource(R.drawable.iconattack);
                        // Damage taken is _DanoEnemigo alone. Defence values decide only whether
                        // the hit lands, never how much life it removes.
                        int _DanoTotal = _DanoEnemigo;
                        tvQuepasa.setText("HAS PERDIDO " + _DanoTotal + " VIDA/S");
                        linearlayoutResultadoLucha.setVisibility(View.VISIBLE);

                        // Example: _Vida 3 and enemy damage 2 give 1. The other stats are passed
                        // from the fields unchanged because editar_jugador_vida takes the full set
                        // of values for the row.
                        int _NuevaVida = _Vida - _DanoEnemigo;
                        helper.abrir_jugadores();
                        helper.editar_jugador_vida(idjugador, _NuevaVida, _Ataque, _Defensa, _Dano, _Dinero, _Movimiento);
                        helper.cerrar_jugadores();

                        // Zero or negative life is a death. Any value above 0 keeps the fight
                        // going after the delay.
                        if (_NuevaVida <= 0) {
                            tvQuepasa.setText("ESTÁS MUERTO!!");
                            //-- ELIMINAMOS 1 CONTINUE

                            int _continues = helper.getContinues(1);

                            // The continue count is lowered by one and stored. Example: 3 becomes
                            // 2 and the player returns to Mapa; 1 becomes 0 and triggers the reset
                            // to 5 below.
                            int _nuevoContinues = _continues - 1;

                            helper.abrir_continues();
                            helper.editar_continues(_nuevoContinues);
                            helper.cerrar_continues();
                            //-- RECUPERAMOS LA PARTIDA DESDE EL PRINCIPIO DEL NIVEL (porque usaremos el idnivel)
                            helper.eliminarTablero();
                            // The board is cleared before it is loaded again. cargarTablero takes
                            // the level and sublevel of this fight, the last objects id and the
                            // active player id from the helper.
                            int _ultimoidObjetos = helper.getLastIdObjetos();
                            int idJugador = helper.getJugadorActivo();
                            helper.cargarTablero(_idnivel, _idsubnivel, _ultimoidObjetos, idJugador);
                            //-- Y LUEGO VOLVEMOS A PONER LA VIDA DEL JUGADOR A 6
                            helper.abrir_jugadores();
                            // After the board reload, the player's life is set back to a fixed 6,
                            // and the other stats are passed from the fields unchanged.
                            helper.editar_jugador_vida(idjugador, 6, _Ataque, _Defensa, _Dano, _Dinero, _Movimiento);
                            helper.cerrar_jugadores();

                            // The active enemy is removed on a player death as well as on a kill.
                            helper.eliminarEnemigoActivo();

                            // With no continues left, the count is stored as 5 again and the
                            // player is sent to Subniveles. The "datos" array there has one entry,
                            // the level id, unlike Mapa's two entries.
                            if (_nuevoContinues == 0) {
                                //-- SI LOS CONTINUES ESTABAN A 1, HAY QUE VOLVER A PONER A PONERLOS A 5 Y VOLVER AL INICIO
                                helper.abrir_continues();
                                helper.editar_continues(5);
                                helper.cerrar_continues();
                                //-- Y NOS VAMOS AL MENU DE SUBNIVELES
                                String[] parametros = new String[1];
                                parametros[0] = _idnivel + "";
                                Intent intent = new Intent(getApplicationContext(), Subniveles.class);
                                intent.putExtra("datos", parametros);
                                startActivity(intent);


                            } else {
                                //-- SI LOS CONTINUES HAN BAJADO, PUES VA USTED AL MAPA DONDE ESTABA
                                String[] parametros = new String[2];
                                // Continues remain, so Mapa receives the same two-entry array of
                                // level and sublevel as after a kill.
                                parametros[0] = String.valueOf(_idnivel);
                                parametros[1] = String.valueOf(_idsubnivel);
                                Intent intent = new Intent(getApplicationContext(), Mapa.class);
                                intent.putExtra("datos", parametros);
                                startActivity(intent);
                            }

                        } else {
                            //-- SI NO HA LLEGADO A 0 SIGUE VIVO PERO POR MENYOS
                            int secs = 10;

                            // The player survived the hit. After 10 seconds the stats are reloaded
                            // so _Vida holds the stored value before the next round subtracts from
                            // it.
                            Utils.delay(secs, new Utils.DelayCallback() {

                                @Override
                                public void afterDelay() {
                                    informacion(_idenemigo);
                                    ivTirarDado.setVisibility(View.VISIBLE);
                                    linearlayoutResultadoLucha.setVisibility(View.INVISIBLE);

                                }
                            });
                        }

                    } else {
                        //-- PARA QUE PUEDA VOLVER A TIRAR SINO SE QUEDA BLOQUEADO
                        Toast.makeText(getApplicationContext(), "Con esa tirada, no puede atacarte!! Vuelve a tirar los dados", Toast.LENGTH_SHORT).show();
                        // No one was hurt, so nothing is written. Showing the button again here is
                        // the only way the round continues.
                        ivTirarDado.setVisibility(View.VISIBLE);
                        linearlayoutResultadoLucha.setVisibility(View.INVISIBLE);
                    }

                }


            }
        });


        // Tapping the result panel runs the same refresh as the delayed callbacks, so it can come
        // before them. The callback still runs later and repeats the same three steps. Once the
        // enemy is dead the tap does nothing, and only the switch to Mapa follows.
        linearlayoutResultadoLucha.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // siguevivo is 0 only after a kill in the attack branch. The player-death branch
                // leaves it unchanged, so a tap there can still trigger the refresh.
                if (siguevivo == 0) {
                    return;
                }
                //Actualizamos
                informacion(_idenemigo);
                ivTirarDado.setVisibility(View.VISIBLE);
                linearlayoutResultadoLucha.setVisibility(View.INVISIBLE);


            }
        });

    }

    /**
     * Builds a two-choice dialog from input_dialog_continuar. The "si" choice stores 5 continues
     * and opens Subniveles for the current level, the same reset the death path performs when
     * continues run out.
     */
    protected void showInputDialogContinuar() {

        // get input_dialog_continuar.xml view
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The inflated view becomes the whole dialog body, and its tvSi and tvNo views are looked
        // up from it rather than from the activity layout.
        View promptView = layoutInflater.inflate(R.layout.input_dialog_continuar, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);

        String font_path = "font/LuckiestGuy.ttf";
        Typeface TF = Typeface.createFromAsset(getAssets(), font_path);

        final TextView tvSi = (TextView) promptView.findViewById(R.id.tvSi);
        final TextView tvNo = (TextView) promptView.findViewById(R.id.tvNo);
        tvSi.setTypeface(TF);
        tvNo.setTypeface(TF);

        tvSi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                //-- Relanzamos la partida para seguir con los continues.
                helper.abrir_continues();
                // Stored with the same 5 used by the death path when the count reaches 0.
                helper.editar_continues(5);             //continues
                helper.cerrar_continues();

                // A one-entry "datos" array with only the level id, which matches what the death
                // path sends to Subniveles.
                String[] parametros = new String[]{"" + _idnivel};
                Intent intent = new Intent(getApplicationContext(), Subniveles.class);
                intent.putExtra("datos", parametros);
                startActivity(intent);


            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });


        // create an alert dialogContinuar
        AlertDialog alert = alertDialogBuilder.create();

        // Both click listeners are attached before the dialog is created and shown.
        alert.show();

    }

    /**
     * Reloads every stat field from the database and redraws the labels, portraits, weapon slot
     * icons and bonus badges. It runs once in onCreate and again after each round in which both
     * sides survive; the next roll depends on the field values it leaves.
     */
    public void informacion(int idenemigo) {

        String font_path = "font/LuckiestGuy.ttf";
        Typeface TF = Typeface.createFromAsset(getAssets(), font_path);

        TextView tvNombrePersonaje = (TextView) findViewById(R.id.tvNombrePersonaje);
        TextView tvNombreEnemigo = (TextView) findViewById(R.id.tvNombreEnemigo);

        TextView tvVidaPersonaje = (TextView) findViewById(R.id.tvVidaPersonaje);
        TextView tvAtaquePersonaje = (TextView) findViewById(R.id.tvAtaquePersonaje);
        TextView tvDefensaPersonaje = (TextView) findViewById(R.id.tvDefensaPersonaje);
        TextView tvDanoPersonaje = (TextView) findViewById(R.id.tvDanoPersonaje);

        TextView tvVidaEnemigo = (TextView) findViewById(R.id.tvVidaEnemigo);
        TextView tvAtaqueEnemigo = (TextView) findViewById(R.id.tvAtaqueEnemigo);
        TextView tvDefensaEnemigo = (TextView) findViewById(R.id.tvDefensaEnemigo);
        TextView tvDanoEnemigo = (TextView) findViewById(R.id.tvDanoEnemigo);
        TextView tvBolsaDineroEnemigo = (TextView) findViewById(R.id.tvBolsaDineroEnemigo);

        final ImageView ivCasillaArma1 = (ImageView) findViewById(R.id.ivCasillaArma1);
        final ImageView ivCasillaArma2 = (ImageView) findViewById(R.id.ivCasillaArma2);
        ImageView ivMasAtaqueArma1 = (ImageView) findViewById(R.id.ivMasAtaqueArma1);
        ImageView ivMasAtaqueArma2 = (ImageView) findViewById(R.id.ivMasAtaqueArma2);
        ImageView ivMasDefensaArma1 = (ImageView) findViewById(R.id.ivMasDefensaArma1);
        ImageView ivMasDefensaArma2 = (ImageView) findViewById(R.id.ivMasDefensaArma2);
        ImageView ivMasDanoArma1 = (ImageView) findViewById(R.id.ivMasDanoArma1);
        ImageView ivMasDanoArma2 = (ImageView) findViewById(R.id.ivMasDanoArma2);


        ImageView ivPersonaje = (ImageView) findViewById(R.id.ivPersonaje);
        ImageView ivEnemigo = (ImageView) findViewById(R.id.ivEnemigo);

        ImageView ivPersonaje2 = (ImageView) findViewById(R.id.ivPersonaje2);
        ImageView ivEnemigo2 = (ImageView) findViewById(R.id.ivEnemigo2);

        // The player shown here is whoever getJugadorActivo returns, not the id passed in "datos".
        int idjugador = helper.getJugadorActivo();

        String _NombrePersonaje = helper.getNombreIdPersonaje(idjugador);
        _Vida = helper.getVidaIdPersonaje(idjugador);
        _Ataque = helper.getAtaqueIdPersonaje(idjugador);
        _Defensa = helper.getDefensaIdPersonaje(idjugador);
        _Dano = helper.getDanoIdPersonaje(idjugador);
        _Movimiento = helper.getMovimientoIdPersonaje(idjugador);
        _Dinero = helper.getDineroIdPersonaje(idjugador);
        // _DineroComun comes from getDineroJugador and is separate from _Dinero from
        // getDineroIdPersonaje. Only _DineroComun is used as the base for the kill reward.
        _DineroComun = helper.getDineroJugador(idjugador);

        // Only two portrait names are matched, and any other value leaves both player images
        // unchanged. A String switch on a null value throws NullPointerException.
        String foto = helper.getFotoIdPersonaje(idjugador);
        switch (foto) {
            case "sergius":
                ivPersonaje.setImageResource(R.drawable.sergius);
                ivPersonaje2.setImageResource(R.drawable.sergius);
                break;
            case "samuelus":
                ivPersonaje.setImageResource(R.drawable.samuelus);
                ivPersonaje2.setImageResource(R.drawable.samuelus);
                break;
        }


        // The enemy's values are read by the id this method receives, so the onCreate call and
        // later refreshes all read the enemy from "datos".
        String _NombreEnemigo = helper.getNombreEnemigoActivo(idenemigo);
        _VidaEnemigo = helper.getVidaEnemigoActivo(idenemigo);
        _AtaqueEnemigo = helper.getAtaqueEnemigoActivo(idenemigo);
        _DefensaEnemigo = helper.getDefensaEnemigoActivo(idenemigo);
        _DanoEnemigo = helper.getDanoEnemigoActivo(idenemigo);
        _DineroEnemigo = helper.getDineroEnemigoActivo(idenemigo);


        tvNombrePersonaje.setText(_NombrePersonaje);
        tvVidaPersonaje.setText(" x " + _Vida);
        tvAtaquePersonaje.setText(" x " + _Ataque);
        tvDefensaPersonaje.setText(" x " + _Defensa);
        tvDanoPersonaje.setText(" x " + _Dano);

        tvNombreEnemigo.setText(_NombreEnemigo);
        tvVidaEnemigo.setText(" x " + _VidaEnemigo);
        tvAtaqueEnemigo.setText(" x " + _AtaqueEnemigo);
        tvDefensaEnemigo.setText(" x " + _DefensaEnemigo);
        tvDanoEnemigo.setText(" x " + _DanoEnemigo);
        tvBolsaDineroEnemigo.setText(" x " + _DineroEnemigo);


        tvNombrePersonaje.setTypeface(TF);
        tvVidaPersonaje.setTypeface(TF);
        tvAtaquePersonaje.setTypeface(TF);
        tvDefensaPersonaje.setTypeface(TF);
        tvDanoPersonaje.setTypeface(TF);


        tvNombreEnemigo.setTypeface(TF);
        tvVidaEnemigo.setTypeface(TF);
        tvAtaqueEnemigo.setTypeface(TF);
        tvDefensaEnemigo.setTypeface(TF);
        tvDanoEnemigo.setTypeface(TF);
        tvBolsaDineroEnemigo.setTypeface(TF);


        // Ten enemy portrait names are matched, and both enemy views get the same drawable. An
        // unmatched name leaves the current images in place.
        String fotoenemigo = helper.getFotoIdEnemigo(idenemigo);
        switch (fotoenemigo) {
            case "enemigo1":
                ivEnemigo.setImageResource(R.drawable.enemigo1);
                ivEnemigo2.setImageResource(R.drawable.enemigo1);
                break;
            case "enemigo2":
                ivEnemigo.setImageResource(R.drawable.enemigo2);
                ivEnemigo2.setImageResource(R.drawable.enemigo2);
                break;
            case "enemigo3":
                ivEnemigo.setImageResource(R.drawable.enemigo3);
                ivEnemigo2.setImageResource(R.drawable.enemigo3);
                break;
            case "enemigo4":
                ivEnemigo.setImageResource(R.drawable.enemigo4);
                ivEnemigo2.setImageResource(R.drawable.enemigo4);
                break;
            case "enemigo5":
                ivEnemigo.setImageResource(R.drawable.enemigo5);
                ivEnemigo2.setImageResource(R.drawable.enemigo5);
                break;
            case "enemigo6":
                ivEnemigo.setImageResource(R.drawable.enemigo6);
                ivEnemigo2.setImageResource(R.drawable.enemigo6);
                break;
            case "enemigo7":
                ivEnemigo.setImageResource(R.drawable.enemigo7);
                ivEnemigo2.setImageResource(R.drawable.enemigo7);
                break;
            case "enemigo8":
                ivEnemigo.setImageResource(R.drawable.enemigo8);
                ivEnemigo2.setImageResource(R.drawable.enemigo8);
                break;
            case "enemigo9":
                ivEnemigo.setImageResource(R.drawable.enemigo9);
                ivEnemigo2.setImageResource(R.drawable.enemigo9);
                break;
            case "enemigo10":
                ivEnemigo.setImageResource(R.drawable.enemigo10);
                ivEnemigo2.setImageResource(R.drawable.enemigo10);
                break;
        }

        // Slot id 0 means an empty slot. The name lookup and icon switch below are skipped for it,
        // so the slot keeps whatever image it already had.
        int _Arma1 = helper.getArma1IdPersonaje(idjugador);
        int _Arma2 = helper.getArma2IdPersonaje(idjugador);


        if (_Arma1 != 0) {
            String _nombreArma1 = helper.getNombreArmaJugador(_Arma1);

            // Names must match exactly, including case, accents and spaces; "JABALINA " carries a
            // trailing space. Attack, defence, food and potion items share this one table, and
            // some names share a drawable, such as ESPADA DE ORCO with ESPADA LARGA DE ACERO. An
            // unmatched name leaves the slot image unchanged.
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
                //Todo lo de DEFENSA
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

        if (_Arma2 != 0) {
            String _nombreArma2 = helper.getNombreArmaJugador(_Arma2);

            // Same name-to-drawable table as for slot 1. An item added or renamed in one switch
            // needs the same change in the other, or it will show in one slot only.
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
                //Todo lo de DEFENSA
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


        // Each slot's three bonus values drive one badge each below. The bonus getters are called
        // for both slots whatever their ids are.
        int _Arma1AtaqueExtra = helper.getAtaqueArmaJugador(_Arma1);
        int _Arma2AtaqueExtra = helper.getAtaqueArmaJugador(_Arma2);

        int _Arma1DefensaExtra = helper.getDefensaArmaJugador(_Arma1);
        int _Arma2DefensaExtra = helper.getDefensaArmaJugador(_Arma2);

        int _Arma1DanoExtra = helper.getDanoArmaJugador(_Arma1);
        int _Arma2DanoExtra = helper.getDanoArmaJugador(_Arma2);

        // Badge rule used by all six switches: 0 hides the badge, and 1 to 5 show masuno to
        // mascinco. Example: a bonus of 3 shows mastres. Values outside 0 to 5 match no case, so
        // the badge keeps its previous image and visibility.
        switch (_Arma1AtaqueExtra) {
            case 0:
                ivMasAtaqueArma1.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivMasAtaqueArma1.setVisibility(View.VISIBLE);
                ivMasAtaqueArma1.setImageResource(R.drawable.masuno);
                break;
            case 2:
                ivMasAtaqueArma1.setVisibility(View.VISIBLE);
                ivMasAtaqueArma1.setImageResource(R.drawable.masdos);
                break;
            case 3:
                ivMasAtaqueArma1.setVisibility(View.VISIBLE);
                ivMasAtaqueArma1.setImageResource(R.drawable.mastres);
                break;
            case 4:
                ivMasAtaqueArma1.setVisibility(View.VISIBLE);
                ivMasAtaqueArma1.setImageResource(R.drawable.mascuatro);
                break;
            case 5:
                ivMasAtaqueArma1.setVisibility(View.VISIBLE);
                ivMasAtaqueArma1.setImageResource(R.drawable.mascinco);
                break;
        }


        // Attack badge for slot 2, with the same 0 to 5 mapping as slot 1.
        switch (_Arma2AtaqueExtra) {
            case 0:
                ivMasAtaqueArma2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivMasAtaqueArma2.setVisibility(View.VISIBLE);
                ivMasAtaqueArma2.setImageResource(R.drawable.masuno);
                break;
            case 2:
                ivMasAtaqueArma2.setVisibility(View.VISIBLE);
                ivMasAtaqueArma2.setImageResource(R.drawable.masdos);
                break;
            case 3:
                ivMasAtaqueArma2.setVisibility(View.VISIBLE);
                ivMasAtaqueArma2.setImageResource(R.drawable.mastres);
                break;
            case 4:
                ivMasAtaqueArma2.setVisibility(View.VISIBLE);
                ivMasAtaqueArma2.setImageResource(R.drawable.mascuatro);
                break;
            case 5:
                ivMasAtaqueArma2.setVisibility(View.VISIBLE);
                ivMasAtaqueArma2.setImageResource(R.drawable.mascinco);
                break;
        }

        // Defence badge for slot 1. These values only add to the player's total in the
        // enemy-attack branch of a round.
        switch (_Arma1DefensaExtra) {
            case 0:
                ivMasDefensaArma1.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivMasDefensaArma1.setVisibility(View.VISIBLE);
                ivMasDefensaArma1.setImageResource(R.drawable.masuno);
                break;
            case 2:
                ivMasDefensaArma1.setVisibility(View.VISIBLE);
                ivMasDefensaArma1.setImageResource(R.drawable.masdos);
                break;
            case 3:
                ivMasDefensaArma1.setVisibility(View.VISIBLE);
                ivMasDefensaArma1.setImageResource(R.drawable.mastres);
                break;
            case 4:
                ivMasDefensaArma1.setVisibility(View.VISIBLE);
                ivMasDefensaArma1.setImageResource(R.drawable.mascuatro);
                break;
            case 5:
                ivMasDefensaArma1.setVisibility(View.VISIBLE);
                ivMasDefensaArma1.setImageResource(R.drawable.mascinco);
                break;
        }


        // Defence badge for slot 2, same mapping.
        switch (_Arma2DefensaExtra) {
            case 0:
                ivMasDefensaArma2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivMasDefensaArma2.setVisibility(View.VISIBLE);
                ivMasDefensaArma2.setImageResource(R.drawable.masuno);
                break;
            case 2:
                ivMasDefensaArma2.setVisibility(View.VISIBLE);
                ivMasDefensaArma2.setImageResource(R.drawable.masdos);
                break;
            case 3:
                ivMasDefensaArma2.setVisibility(View.VISIBLE);
                ivMasDefensaArma2.setImageResource(R.drawable.mastres);
                break;
            case 4:
                ivMasDefensaArma2.setVisibility(View.VISIBLE);
                ivMasDefensaArma2.setImageResource(R.drawable.mascuatro);
                break;
            case 5:
                ivMasDefensaArma2.setVisibility(View.VISIBLE);
                ivMasDefensaArma2.setImageResource(R.drawable.mascinco);
                break;
        }

        // Damage badge for slot 1. These values add directly to the life the player removes on a
        // successful hit.
        switch (_Arma1DanoExtra) {
            case 0:
                ivMasDanoArma1.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivMasDanoArma1.setVisibility(View.VISIBLE);
                ivMasDanoArma1.setImageResource(R.drawable.masuno);
                break;
            case 2:
                ivMasDanoArma1.setVisibility(View.VISIBLE);
                ivMasDanoArma1.setImageResource(R.drawable.masdos);
                break;
            case 3:
                ivMasDanoArma1.setVisibility(View.VISIBLE);
                ivMasDanoArma1.setImageResource(R.drawable.mastres);
                break;
            case 4:
                ivMasDanoArma1.setVisibility(View.VISIBLE);
                ivMasDanoArma1.setImageResource(R.drawable.mascuatro);
                break;
            case 5:
                ivMasDanoArma1.setVisibility(View.VISIBLE);
                ivMasDanoArma1.setImageResource(R.drawable.mascinco);
                break;
        }


        // Damage badge for slot 2, same mapping.
        switch (_Arma2DanoExtra) {
            case 0:
                ivMasDanoArma2.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivMasDanoArma2.setVisibility(View.VISIBLE);
                ivMasDanoArma2.setImageResource(R.drawable.masuno);
                break;
            case 2:
                ivMasDanoArma2.setVisibility(View.VISIBLE);
                ivMasDanoArma2.setImageResource(R.drawable.masdos);
                break;
            case 3:
                ivMasDanoArma2.setVisibility(View.VISIBLE);
                ivMasDanoArma2.setImageResource(R.drawable.mastres);
                break;
            case 4:
                ivMasDanoArma2.setVisibility(View.VISIBLE);
                ivMasDanoArma2.setImageResource(R.drawable.mascuatro);
                break;
            case 5:
                ivMasDanoArma2.setVisibility(View.VISIBLE);
                ivMasDanoArma2.setImageResource(R.drawable.mascinco);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key starts a new Lucha for the same fight instead of going to another screen,
        // and every other key passes straight to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            int idjugador = helper.getJugadorActivo();
            // Same four entries in the order onCreate parses them. The player id is taken from
            // getJugadorActivo, so it can differ from the id this screen was launched with.
            String[] parametros = new String[]{String.valueOf(_idnivel), String.valueOf(_idsubnivel), String.valueOf(_idenemigo), String.valueOf(idjugador)};
            Intent intent = new Intent(getApplicationContext(), Lucha.class);
            intent.putExtra("datos", parametros);
            startActivity(intent);

        }
        // The superclass result is returned for every key, the back key included.
        return super.onKeyDown(keyCode, event);
    }

}
