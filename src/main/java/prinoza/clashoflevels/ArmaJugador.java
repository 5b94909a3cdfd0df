/*
 * Shows one item the player owns (name, type, description, stat bonuses, sale price and picture),
 * read through the SQLite helper by the item id passed in the launching intent, and lets the
 * player use or sell it. onCreate parses the intent's four values into fields first, because every
 * lookup and both click handlers read those fields. Using an item either equips it into slot 1 or
 * 2 of the active player, or, for items flagged for immediate use, adds its five bonuses to the
 * player's stats and lowers the stored count. Selling credits the sale price, returns one unit to
 * the shop and deletes the player's item row. Every use or sell ends by starting Mapa with the
 * same level and sublevel.
 */
package prinoza.clashoflevels;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/**
 * Fields are filled once in onCreate and then read by the click listeners, which run later on the
 * same instance.
 */
public class ArmaJugador extends AppCompatActivity {

    //ATRIBUTOS

    SQLite_OpenHelper helper = new SQLite_OpenHelper(this,"CLASHOFLEVELS",null,SQLite_OpenHelper.DATABASE_VERSION);

    //VARIABLES GLOBALES PARA RECUPERAR DATOS
    public int _idnivel;
    /**
     * Level and sublevel are not used for any lookup here; they are only passed back to Mapa so
     * the map opens again at the same place.
     */
    public int _idsubnivel;
    public int idobjeto;
    public int arma; //1 AGREGAR EN ARMA 1 - 2 AGREGAR EN ARMA 2

    //FIN VARIABLES GLOBALES

    //ELEMENTOS
    ImageView ivObjeto;
    ImageView ivUsar;
    ImageView ivVender;
    ImageView ivMensajeArmaAsignada;
    //FIN ELEMENTOS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arma_jugador);

        //COLOCAR FUENTE A LOS TEXTVIEW
        String font_path = "font/LuckiestGuy.ttf";
        // One typeface loaded from the app's assets is shared by the ten labels below;
        // createFromAsset throws if the font file is missing.
        Typeface TF = Typeface.createFromAsset(getAssets(), font_path);

        //RECUPERAR DATOS

        Bundle recupera = getIntent().getExtras();
        // The launching intent must carry a "datos" string array with at least four decimal
        // integers in this order; no extras, a short array or a non-numeric entry makes onCreate
        // throw. For example {"3","2","15","1"} gives level 3, sublevel 2, item 15, slot 1.
        String[] datos = recupera.getStringArray("datos");
        _idnivel = Integer.parseInt(datos[0]);
        _idsubnivel = Integer.parseInt(datos[1]);
        idobjeto = Integer.parseInt(datos[2]);
        // Only 1 selects slot 1 when equipping; any other value, including 0, selects slot 2.
        arma = Integer.parseInt(datos[3]);

        //ACCESO A ELEMENTOS DE LA INTERFAZ

        final TextView tvNombre = (TextView) findViewById(R.id.tvNombre);
        final TextView tvTipo = (TextView) findViewById(R.id.tvTipo);
        TextView tvTipoTitulo = (TextView) findViewById(R.id.tvTipoTitulo);
        TextView tvDescripcion = (TextView) findViewById(R.id.tvDescripcion);
        TextView tvVida = (TextView) findViewById(R.id.tvVida);
        TextView tvAtaque = (TextView) findViewById(R.id.tvAtaque);
        TextView tvDefensa = (TextView) findViewById(R.id.tvDefensa);
        TextView tvDano = (TextView) findViewById(R.id.tvDano);
        TextView tvMovimiento = (TextView) findViewById(R.id.tvMovimiento);
        TextView tvCosteVentaObjeto = (TextView) findViewById(R.id.tvCosteVentaObjeto);
        ImageView ivCerrar = (ImageView) findViewById(R.id.ivCerrar);
        ImageView ivUsar = (ImageView) findViewById(R.id.ivUsar);
        ImageView ivVender = (ImageView) findViewById(R.id.ivVender);
        ImageView ivObjeto = (ImageView) findViewById(R.id.ivObjeto);
        // Declared final because the delayed callback inside the use handler refers to it.
        final ImageView ivMensajeArmaAsignada = (ImageView) findViewById(R.id.ivMensajeArmaAsignada);


        //COLOCAR LOS TEXTO QUE CORRESPONDE

        tvNombre.setText(helper.getNombreArmaJugador(idobjeto));
        tvTipo.setText(helper.getTipoArmaJugador(idobjeto));
        tvDescripcion.setText(helper.getDescripcionArmaJugador(idobjeto));
        // Stat labels are built by concatenation, so a bonus of 5 shows as " + 5" and a bonus of 0
        // shows as " + 0".
        tvVida.setText(" + "+helper.getVidaArmaJugador(idobjeto));
        tvAtaque.setText(" + "+helper.getAtaqueArmaJugador(idobjeto));
        tvDefensa.setText(" + "+helper.getDefensaArmaJugador(idobjeto));
        tvDano.setText(" + "+helper.getDanoArmaJugador(idobjeto));
        tvMovimiento.setText(" + "+helper.getMovimientoArmaJugador(idobjeto));
        // The sale price goes before the multiplier sign, so a price of 10 shows as "10 x ".
        tvCosteVentaObjeto.setText(helper.getCosteVentaArmaJugador(idobjeto)+" x ");


        //COLOCAR FUENTE A TODOS LOS TEXTVIEW

        tvNombre.setTypeface(TF);
        tvTipo.setTypeface(TF);
        tvTipoTitulo.setTypeface(TF);
        tvDescripcion.setTypeface(TF);
        tvVida.setTypeface(TF);
        tvAtaque.setTypeface(TF);
        tvDefensa.setTypeface(TF);
        tvDano.setTypeface(TF);
        tvMovimiento.setTypeface(TF);
        tvCosteVentaObjeto.setTypeface(TF);

        //MOSTRAR LA IMAGEN CORRESPONDIENTE AL ARMA SELECCIONADA

        String _nombreArma = helper.getNombreArmaJugador(idobjeto);

        // The drawable is picked by exact, case-sensitive equality with the stored name, so
        // accents, spelling and spaces must match the database text; a name with no case leaves
        // whatever image the layout sets.
        switch (_nombreArma) {
            case "CAPA DE INVISIVILIDAD":
                ivObjeto.setImageResource(R.drawable.defensacapainvisibilidad);
                break;
            case "CASCO ELFICO":
                ivObjeto.setImageResource(R.drawable.defensacascoelfico);
                break;
            case "YELMO DE BATALLA":
                ivObjeto.setImageResource(R.drawable.defensayelmobatalla);
                break;
            case "YALMO DE ESCAMAS DE DEMONIO":
                ivObjeto.setImageResource(R.drawable.defensacascodemonio);
                break;
            case "CASCO DE PIEL DE DRAGON":
                ivObjeto.setImageResource(R.drawable.defensacascodragon);
                break;
            case "YELMO GUERRERO VIKINGO":
                ivObjeto.setImageResource(R.drawable.defensacascovikingo);
                break;
            case "ARMADURA DE MALLA":
                ivObjeto.setImageResource(R.drawable.defensaarmaduramalla);
                break;
            case "ARMADURA DE PIEL DE DEMONIO":
                ivObjeto.setImageResource(R.drawable.defensaarmadurademonio);
                break;
            case "ARMADURA DE PIEL DE DRAGON OSCURO":
                ivObjeto.setImageResource(R.drawable.defensaarmaduradragon);
                break;
            case "ARMADURA ELFICA":
                ivObjeto.setImageResource(R.drawable.defensaarmaduraelfica);
                break;
            case "ESCUDO DE MADERA":
                ivObjeto.setImageResource(R.drawable.defensaescudomadera);
                break;
            case "ESCUDO DE HIERRO":
                ivObjeto.setImageResource(R.drawable.defensaescudohierro);
                break;
            case "ESCUDO DE ACERO PESADO":
                ivObjeto.setImageResource(R.drawable.defensaescudo);
                break;
            case "ECUDO DEL ALBA":
                ivObjeto.setImageResource(R.drawable.defensaescudoalba);
                break;
            case "ESCUDO DE PIEDRA":
                ivObjeto.setImageResource(R.drawable.defensaescudopiedra);
                break;
            case "ESCUDO DE METAL":
                ivObjeto.setImageResource(R.drawable.defensaescudometal);
                break;
            case "ESCUDO ELFICO":
                ivObjeto.setImageResource(R.drawable.defensaescudoelfico);
                break;
            case "BOLEADORA DE PINCHOS Y CADENAS":
                ivObjeto.setImageResource(R.drawable.ataqueboleadora);
                break;
            case "HAZADA":
                ivObjeto.setImageResource(R.drawable.ataquehazada);
                break;
            case "HACHA TALLADA":
                ivObjeto.setImageResource(R.drawable.ataquehacha);
                break;
            case "MARTILLO PESADO":
                ivObjeto.setImageResource(R.drawable.ataquemartillo);
                break;
            case "LANZA DE PIEDRA SAGRADA":
                ivObjeto.setImageResource(R.drawable.ataquelanza);
                break;
            case "ESPADA DE HOJA LARGA":
                ivObjeto.setImageResource(R.drawable.ataqueespadalarga);
                break;
            case "MAZO DE KELLOS":
                ivObjeto.setImageResource(R.drawable.ataquemartillokellos);
                break;
            case "ESPADA DEL ALBA":
                ivObjeto.setImageResource(R.drawable.ataqueespadaalba);
                break;
            case "MAZA DE COMBATE":
                ivObjeto.setImageResource(R.drawable.ataquemazacombate);
                break;
            case "HACHA DE LAS MONTAÑAS":
                ivObjeto.setImageResource(R.drawable.ataquehachamontanas);
                break;
            case "LANZA DE ACERO":
                ivObjeto.setImageResource(R.drawable.ataquelanzaacero);
                break;
            case "HACHA ASERRANTE":
                ivObjeto.setImageResource(R.drawable.ataquehachaaserrante);
                break;
            case "ESPADA LARGA DE ACERO":
                ivObjeto.setImageResource(R.drawable.ataqueespadaacero);
                break;
            case "LANZA MÁGICA":
                ivObjeto.setImageResource(R.drawable.ataquelanzamagica);
                break;
            case "HACHA DE GUERRA":
                ivObjeto.setImageResource(R.drawable.ataquehachaguerra);
                break;
            // Two names can share one drawable; this one uses the same image as ESPADA LARGA DE
            // ACERO.
            case "ESPADA DE ORCO":
                ivObjeto.setImageResource(R.drawable.ataqueespadaacero);
                break;
            case "MAZO DE DIENTE DE DRAGRON":
                ivObjeto.setImageResource(R.drawable.ataquemartillodientedragon);
                break;
            case "HACHA ELFICA":
                ivObjeto.setImageResource(R.drawable.ataquehachaelfica);
                break;
            case "ESPADA ELFICA":
                ivObjeto.setImageResource(R.drawable.ataqueespadaelfica);
                break;
            case "HECHA PARA ENANOS":
                ivObjeto.setImageResource(R.drawable.ataquehacha);
                break;
            case "RASTRILLO":
                ivObjeto.setImageResource(R.drawable.ataquerastrillo);
                break;
            case "PALO":
                ivObjeto.setImageResource(R.drawable.ataquepalo);
                break;
            // This case matches only a stored name that ends with the space.
            case "JABALINA ":
                ivObjeto.setImageResource(R.drawable.ataquejabalina);
                break;
            case "ANTORCHA":
                ivObjeto.setImageResource(R.drawable.ataqueantorcha);
                break;

            // Food and potion names are listed as well, so consumables are opened on this same
            // screen.
            case "POLLO":
                ivObjeto.setImageResource(R.drawable.comidapollo);
                break;
            case "FRUTA":
                ivObjeto.setImageResource(R.drawable.comidafruta);
                break;
            case "PEZ":
                ivObjeto.setImageResource(R.drawable.comidapez);
                break;
            case "FILETE":
                ivObjeto.setImageResource(R.drawable.comidafilete);
                break;
            case "VERDURA":
                ivObjeto.setImageResource(R.drawable.comidaverdura);
                break;
            case "POCIMA DE VELOCIDAD":
                ivObjeto.setImageResource(R.drawable.hechizopocima1);
                break;
            case "POCIMA DE RABIA":
                ivObjeto.setImageResource(R.drawable.hechizopocima2);
                break;
            case "POCIMA ENVENENADORA":
                ivObjeto.setImageResource(R.drawable.hechizopocima3);
                break;

        }

        //OCULTAR BOTON USAR SI NO QUEDAN ARMAS DE LA SELECCIONADA

        final int _cantidad = helper.getCantidadArmaJugador(idobjeto);

        // The count is read when the screen opens to show or hide the button; the use handler reads
        // it again. INVISIBLE hides the button but keeps its space in the layout. Selling stays
        // available at any count.
        if (_cantidad <=0)
        {
            ivUsar.setVisibility(View.INVISIBLE);
        }
        else
        {
            ivUsar.setVisibility(View.VISIBLE);
        }


        //FUNCION DE USAR OBJETO
        ivUsar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A value of 1 selects the consumable branch below; any other value equips the
                // item.
                int _usoinmediato = helper.getUsoinmediatoArmaJugador(idobjeto);
                int idJugador;
                idJugador = helper.getJugadorActivo();
                int Vida;
                int Ataque;
                int Defensa;
                int Dano;
                int Dinero;
                int Movimiento;

                // Money is read before the branch but used only in the consumable branch, where it
                // is written back unchanged together with the new stats.
                Dinero = helper.getDineroJugador(idJugador);

                if (_usoinmediato!=1)
                {
                    //COLOCAR ARMA ASIGNADO A 1 EN ARMASJUGADOR
                    helper.abrir_armasjugador();
                    // Marks the item as assigned (flag 1) for this player; equipping leaves the
                    // item's count unchanged.
                    helper.editar_armas_jugador_asignada(idobjeto,1,idJugador);
                    helper.cerrar_armasjugador();

                    //AGREGAR DATO AL JUGADOR 1 o 2 SEGUN CORRESPONDA
                    helper.abrir_jugadores();
                    // Stores the item id in the player's first or second weapon slot, chosen by
                    // the value parsed from the intent.
                    if (arma==1)
                    {
                        helper.editar_jugador_arma1(idJugador,idobjeto);
                    }
                    else
                    {
                        helper.editar_jugador_arma2(idJugador,idobjeto);
                    }
                    helper.cerrar_jugadores();

                    //MOSTRAR "ARMA ASIGNADA" DURANTE 2 SEGUNDOS

                    ivMensajeArmaAsignada.setVisibility(View.VISIBLE);

                    // The hide is handed to Utils.delay as a callback; Mapa is started right after
                    // this request rather than from the callback.
                    int secs = 2; // Delay in seconds
                    Utils.delay(secs, new Utils.DelayCallback() {
                        @Override
                        public void afterDelay() {
                            ivMensajeArmaAsignada.setVisibility(View.INVISIBLE);
                        }
                    });

                    //LLAMAR AL MAPA
                    String[] datosMapa = new String[2];
                    // Level and sublevel go back as strings under the same "datos" key and in the
                    // same order they arrived in.
                    datosMapa[0] = String.valueOf(_idnivel);
                    datosMapa[1] = String.valueOf(_idsubnivel);

                    Intent intent = new Intent(getApplicationContext(), Mapa.class);
                    intent.putExtra("datos", datosMapa);
                    startActivity(intent);
                }
                else
                {
                    // Each bonus is the item's own value, the same number shown in the labels
                    // above.
                    int _VidaExtra = helper.getVidaArmaJugador(idobjeto);
                    int _AtaqueExtra = helper.getAtaqueArmaJugador(idobjeto);
                    int _DefensaExtra = helper.getDefensaArmaJugador(idobjeto);
                    int _DanoExtra = helper.getDanoArmaJugador(idobjeto);
                    int _MovimientoExtra = helper.getMovimientoArmaJugador(idobjeto);

                    int _nuevaVida;
                    int _nuevoAtaque;
                    int _nuevaDefensa;
                    int _nuevoDano;
                    int _nuevoMovimiento;


                    // The player's current base stats are read by the active player's id, then
                    // each is summed with its bonus; for example life 100 plus a bonus of 20
                    // stores 120.
                    Vida = helper.getVidaIdPersonaje(idJugador);
                    Ataque = helper.getAtaqueIdPersonaje(idJugador);
                    Defensa = helper.getDefensaIdPersonaje(idJugador);
                    Dano = helper.getDanoIdPersonaje(idJugador);
                    Movimiento = helper.getMovimientoIdPersonaje(idJugador);

                    _nuevaVida = Vida + _VidaExtra;
                    _nuevoAtaque = Ataque + _AtaqueExtra;
                    _nuevaDefensa = Defensa + _DefensaExtra;
                    _nuevoDano = Dano + _DanoExtra;
                    _nuevoMovimiento = Movimiento + _MovimientoExtra;

                    helper.abrir_jugadores();
                    // All six values are written in one call, which is why the unchanged money
                    // from the start of the handler is passed along.
                    helper.editar_jugador_vida(idJugador,_nuevaVida,_nuevoAtaque,_nuevaDefensa,_nuevoDano,Dinero,_nuevoMovimiento);
                    helper.cerrar_jugadores();

                    //ACTUALIZAR MAPA

                    String[] datosMapa = new String[2];
                    datosMapa[0] = String.valueOf(_idnivel);
                    datosMapa[1] = String.valueOf(_idsubnivel);

                    // Mapa is started before the count is lowered; the decrement and possible
                    // delete below still run in this same click.
                    Intent intent = new Intent(getApplicationContext(), Mapa.class);
                    intent.putExtra("datos", datosMapa);
                    startActivity(intent);

                    // The count is read now, not when the screen opened, so 3 becomes 2 on every use.
                    int _Nuevacantidad = helper.getCantidadArmaJugador(idobjeto)-1;

                    //ACTUALIZAR CANTIDAD;
                    helper.abrir_armasjugador();
                    // For example a count of 1 becomes 0 here, and the check below then removes
                    // the item from the player's list.
                    helper.editar_cantidad_armas_jugador(idobjeto,_Nuevacantidad);
                    helper.cerrar_armasjugador();

                    //EN CASO DE QUE LA CANTIDA LLEGUE A CERO BORRAR DE ARMASJUGADOR
                    if (_Nuevacantidad==0)
                    {
                        // This delete is called without an abrir_/cerrar_ pair around it, unlike
                        // the editar_ calls.
                        helper.eliminarArmaJugadorUsadaInmediatamente(idobjeto);
                    }
                }

            }
        });

        //FUNCION DE VENDER OBJETO
        ivVender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selling does not check the count or the assigned flag; it is offered even when
                // the use button is hidden.
                int idJugador;
                idJugador = helper.getJugadorActivo();
                int Dinero;
                Dinero = helper.getDineroJugador(idJugador);
                int CosteVenta = helper.getCosteVentaArmaJugador(idobjeto);
                // The new balance is the current money plus the sale price, e.g. 50 + 10 = 60.
                int _NuevoDinero =Dinero+CosteVenta;

                //EDITAR DINERO JUGADOR COMUN

                helper.abrir_jugador_comun();
                // Money here is written through the jugador_comun table helpers, not through
                // editar_jugador_vida as in the use path.
                helper.editar_jugador_comun(idJugador,_NuevoDinero);
                helper.cerrar_jugador_comun();

                //AGREGAR ARMA A LA TIENDA

                int idobjetotienda = helper.getIdArmaJugador(idobjeto);
                int _cantidad = helper.getCantidadObjetoTienda(idobjetotienda);

                helper.abrir_tienda();
                // Shop stock always rises by exactly one, e.g. 4 becomes 5, whatever the player's
                // count was.
                helper.editar_cantidad_tienda(idobjetotienda,_cantidad+1);
                helper.cerrar_tienda();


                //ELIMINAR ARMA JUGADOR

                helper.eliminarArmaJugadorUsadaInmediatamente(idobjeto);

                //LLAMAR AL MAPA
                String[] datosMapa = new String[2];
                datosMapa[0] = String.valueOf(_idnivel);
                datosMapa[1] = String.valueOf(_idsubnivel);

                Intent intent = new Intent(getApplicationContext(), Mapa.class);
                intent.putExtra("datos", datosMapa);
                startActivity(intent);


            }
        });

    }
}
