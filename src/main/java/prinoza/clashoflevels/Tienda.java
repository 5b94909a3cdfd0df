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
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/**
 * Shop screen. It lists objects by category in a grid, shows a detail dialog per object, and on
 * purchase updates inventory, player money and shop stock before returning to Mapa.
 */
public class Tienda extends AppCompatActivity {

    GridView gvObjetos;
    /**
     * The helper is created with this activity as its context, and every query in this class goes
     * through it. The name "CLASHOFLEVELS" and version 1 must match the rest of the app so the
     * same database file is opened.
     */
    SQLite_OpenHelper helper = new SQLite_OpenHelper(this,"CLASHOFLEVELS",null,SQLite_OpenHelper.DATABASE_VERSION);
    private ArrayList<MyTienda> objetostienda;
    private AdapterTienda AdapterTienda;
    TextView tvVidas,tvNombre,tvDinero;
    ImageView ivFoto, ivMensaje, ivTituloAtaque, ivTituloDefensa,ivTituloComida,ivTituloHechizo ;
    public int _idnivel;
    public int _idsubnivel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tienda);

        String font_path = "font/LuckiestGuy.ttf";
        Typeface TF = Typeface.createFromAsset(getAssets(), font_path);// Almacenamos la fuente personalizada en Typeface

        gvObjetos = (GridView) findViewById(R.id.gvObjetos);
        tvVidas = (TextView) findViewById(R.id.tvVidas);
        tvNombre = (TextView) findViewById(R.id.tvNombre);
        tvDinero= (TextView) findViewById(R.id.tvDinero);

        tvVidas.setTypeface(TF);
        tvNombre.setTypeface(TF);
        tvDinero.setTypeface(TF);

        ivFoto = (ImageView) findViewById(R.id.ivFoto);
        ivMensaje = (ImageView) findViewById(R.id.ivMensaje);
        ivTituloAtaque = (ImageView) findViewById(R.id.ivTituloAtaque);
        ivTituloDefensa= (ImageView) findViewById(R.id.ivTituloDefensa);
        ivTituloComida= (ImageView) findViewById(R.id.ivTituloComida);
        ivTituloHechizo= (ImageView) findViewById(R.id.ivTituloHechizo);


        // These calls must come after the findViewById calls above, because they write into
        // tvVidas, tvNombre, tvDinero and ivFoto.
        informacion_jugador(); //METODO PARA EXTRAER DATOS DE JUGADORACTIVO
        informacion_dinero_jugador();//METODO PARA EXTRAER DATOS DE JUGADORACTIVO


        //EN EL CASO DE QUE SE PULSE A UN NIVEL ESPECIFICO
        String[] datos = getIntent().getExtras().getStringArray("datos");
        // The launching intent must carry a "datos" string array whose first two entries parse as
        // integers, the level and sublevel. A missing extra, a shorter array or non-numeric text
        // throws here and stops the activity. Both values are passed back unchanged to Mapa when
        // leaving.
        _idnivel = Integer.parseInt(datos[0]);
        _idsubnivel = Integer.parseInt(datos[1]);


        objetostienda = new ArrayList<>();
        // The adapter holds this exact list instance. The category handlers therefore clear and
        // refill objetostienda in place, and assigning a new list to the field would disconnect it
        // from the grid.
        AdapterTienda = new AdapterTienda(this, objetostienda);
        gvObjetos.setAdapter(AdapterTienda);

        // The grid opens showing the attack category, the same list the attack image loads.
        initDBObjetos();//LLAMADA AL METODO QUE INSERTA EN GRIDVIEW LOS ITEMS

        //AL HACER CLICK EN CADA OBJETO SE ABRE CUADRO DE DIALOGO
        gvObjetos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // getCod is the shop object's id. Every detail in the dialog is then looked up
                // again from the database by this id, not read from the MyTienda instance.
                MyTienda objeto = (MyTienda)gvObjetos.getItemAtPosition(position);
                int idobjeto = objeto.getCod();
                showInputDialog(idobjeto);
            }
        });

        //PULSAREMOS IMAGEN ATAQUE PARA MOSTRAR ESE TIPO DE OBJETOS Y NO MAS
        ivTituloAtaque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The grid is detached and reattached around the clear, so it re-reads
                // objetostienda on its next layout pass, which runs after this handler returns.
                // That is how the items added below become visible without a call to
                // notifyDataSetChanged. The same pattern repeats for the other three category
                // images.
                gvObjetos.setAdapter(null);
                objetostienda.clear();
                gvObjetos.setAdapter(AdapterTienda);
                for (MyTienda mi : helper.getTiendaAtaque()) //LOS ITEM QUE APARECERAN POR PANTALLA SON DE TIPO ATAQUE
                {
                    objetostienda.add(mi);
                }

            }
        });

        //PULSAREMOS IMAGEN DEFENSA PARA MOSTRAR ESE TIPO DE OBJETOS Y NO MAS
        ivTituloDefensa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gvObjetos.setAdapter(null);
                objetostienda.clear();
                gvObjetos.setAdapter(AdapterTienda);
                for (MyTienda mi : helper.getTiendaDefensa()) //LOS ITEM QUE APARECERAN POR PANTALLA SON DE TIPO DEFENSA
                {
                    objetostienda.add(mi);
                }
            }
        });

        //PULSAREMOS IMAGEN COMIDA PARA MOSTRAR ESE TIPO DE OBJETOS Y NO MAS
        ivTituloComida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gvObjetos.setAdapter(null);
                objetostienda.clear();
                gvObjetos.setAdapter(AdapterTienda);
                for (MyTienda mi : helper.getTiendaComida()) //LOS ITEM QUE APARECERAN POR PANTALLA SON DE TIPO COMIDA
                {
                    objetostienda.add(mi);
                }
            }
        });

        //PULSAREMOS IMAGEN HECHIZO PARA MOSTRAR ESE TIPO DE OBJETOS Y NO MAS
        ivTituloHechizo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gvObjetos.setAdapter(null);
                objetostienda.clear();
                gvObjetos.setAdapter(AdapterTienda);
                for (MyTienda mi : helper.getTiendaHechizo()) //LOS ITEM QUE APARECERAN POR PANTALLA SON DE TIPO HECHIZO
                {
                    objetostienda.add(mi);
                }
            }
        });



    }

    //EN ESTE METODO SE INSERTA LOS ATAQUE QUE ESTAN EN LA BASE DE DATOS
    private void initDBObjetos()

    {
        for (MyTienda mi : helper.getTiendaAtaque()) //LOS ITEM QUE APARECERAN POR PANTALLA SON DE TIPO ATAQUE
        {
            objetostienda.add(mi);
        }

    }

    //ESTE SERA EL METODO QUE LLAMA A ABRIR EL CUADRO DE DIALOGOS
    protected void showInputDialog(final int idobjeto)

    {
        //PASAMOS EL LAYOUT CUADROS DIALOGOS
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.input_dialog_objeto_tienda, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);
        // Created here so that the buy and close handlers can dismiss it.
        final AlertDialog alert = alertDialogBuilder.create();


        //LISTA DE VARIABLES PARA CONTROLAR LAS ESPECIFICACIONES DE CADA ITEM EN CADA CUADRO DIALOGO
        String font_path = "font/LuckiestGuy.ttf";
        Typeface TF = Typeface.createFromAsset(getAssets(), font_path);// Almacenamos la fuente personalizada en Typeface
        TextView tvNombre, tvTipo, tvDescripcion, tvVida,tvTipoTitulo, tvAtaque, tvDefensa, tvDano, tvMovimiento, tvCosteObjeto;
        tvNombre = (TextView) promptView.findViewById(R.id.tvNombre);
        tvTipo = (TextView) promptView.findViewById(R.id.tvTipo);
        tvTipoTitulo = (TextView) promptView.findViewById(R.id.tvTipoTitulo);
        tvDescripcion = (TextView) promptView.findViewById(R.id.tvDescripcion);
        tvVida = (TextView) promptView.findViewById(R.id.tvVida);
        tvAtaque = (TextView) promptView.findViewById(R.id.tvAtaque);
        tvDefensa = (TextView) promptView.findViewById(R.id.tvDefensa);
        tvDano = (TextView) promptView.findViewById(R.id.tvDano);
        tvMovimiento = (TextView) promptView.findViewById(R.id.tvMovimiento);
        tvCosteObjeto = (TextView) promptView.findViewById(R.id.tvCosteObjeto);
        ImageView ivCerrar = (ImageView) promptView.findViewById(R.id.ivCerrar);
        ImageView ivComprar = (ImageView) promptView.findViewById(R.id.ivComprar);
        ImageView ivObjeto = (ImageView) promptView.findViewById(R.id.ivObjeto);
        //AQUI LE ASIGNAMOS EL TEXTO DE CADA VARIABLE POR CADA ITEM
        tvNombre.setText(helper.getNombreObjetoTienda(idobjeto));
        tvTipo.setText(helper.getTipoObjetoTienda(idobjeto));
        tvDescripcion.setText(helper.getDescripcionObjetoTienda(idobjeto));
        // Stat values are shown with a leading " + ". For example, a life bonus of 5 displays as "
        // + 5".
        tvVida.setText(" + " + String.valueOf(helper.getVidaObjetoTienda(idobjeto)));
        tvAtaque.setText(" + " + String.valueOf(helper.getAtaqueObjetoTienda(idobjeto)));
        tvDefensa.setText(" + " + String.valueOf(helper.getDefensaObjetoTienda(idobjeto)));
        tvDano.setText(" + " + String.valueOf(helper.getDanoObjetoTienda(idobjeto)));
        tvMovimiento.setText(" + " + String.valueOf(helper.getMovimientoObjetoTienda(idobjeto)));
        // The cost is shown with a trailing " x ". For example, a cost of 30 displays as "30 x ".
        tvCosteObjeto.setText( String.valueOf(helper.getCosteObjetoTienda(idobjeto))+ " x ");
        //ASIGNAMOS LA FUENTE CADA TEXTVIEW
        tvNombre.setTypeface(TF);
        tvTipo.setTypeface(TF);
        tvTipoTitulo.setTypeface(TF);
        tvDescripcion.setTypeface(TF);
        tvVida.setTypeface(TF);
        tvAtaque.setTypeface(TF);
        tvDefensa.setTypeface(TF);
        tvDano.setTypeface(TF);
        tvMovimiento.setTypeface(TF);
        tvCosteObjeto.setTypeface(TF);



        //SE UTILIZA LA VARIABLE TEXTO PARA MOSTRAR LA IMAGEN QUE NECESITAMOS POR CADA OBJETO
        String _nombreArma = helper.getNombreObjetoTienda(idobjeto);
        // Case labels must equal the stored object name character for character, including spaces
        // and accents. A name with no matching label leaves ivObjeto with whatever image the
        // dialog layout gives it. Several names intentionally share one drawable.
        switch (_nombreArma){
            //IMAGENES PARA LOS ATAQUES
            case "ESPADA DEL ALBA":
                ivObjeto.setImageResource(R.drawable.ataqueespadaalba);
                break;
            case "ESPADA DE HOJA LARGA":
                ivObjeto.setImageResource(R.drawable.ataqueespadalarga);
                break;
            case "ESPADA ELFICA":
                ivObjeto.setImageResource(R.drawable.ataqueespadaelfica);
                break;

            case "ESPADA LARGA DE ACERO":
                ivObjeto.setImageResource(R.drawable.ataqueespadaacero);
                break;
            case "ESPADA DE ORCO":
                ivObjeto.setImageResource(R.drawable.ataqueespadaacero);
                break;
            case "JABALINA ":
                ivObjeto.setImageResource(R.drawable.ataquejabalina);
                break;
            case "LANZA DE ACERO":
                ivObjeto.setImageResource(R.drawable.ataquelanzaacero);
                break;
            case "LANZA MÁGICA":
                ivObjeto.setImageResource(R.drawable.ataquelanzamagica);
                break;
            case "LANZA DE PIEDRA SAGRADA":
                ivObjeto.setImageResource(R.drawable.ataquelanza);
                break;
            case "HACHA TALLADA":
                ivObjeto.setImageResource(R.drawable.ataquehacha);
                break;
            case "HACHA DE LAS MONTAÑAS":
                ivObjeto.setImageResource(R.drawable.ataquehachamontanas);
                break;
            case "HACHA ASERRANTE":
                ivObjeto.setImageResource(R.drawable.ataquehachaaserrante);
                break;
            case "HACHA DE GUERRA":
                ivObjeto.setImageResource(R.drawable.ataquehachaguerra);
                break;
            case "HACHA ELFICA":
                ivObjeto.setImageResource(R.drawable.ataquehachaelfica);
                break;
            case "HECHA PARA ENANOS":
                ivObjeto.setImageResource(R.drawable.ataquehacha);
                break;
            case "MARTILLO PESADO":
                ivObjeto.setImageResource(R.drawable.ataquemartillo);
                break;
            case "MAZA DE COMBATE":
                ivObjeto.setImageResource(R.drawable.ataquemazacombate);
                break;
            case "MAZO DE DIENTE DE DRAGRON":
                ivObjeto.setImageResource(R.drawable.ataquemartillodientedragon);
                break;
            case "MAZO DE KELLOS":
                ivObjeto.setImageResource(R.drawable.ataquemartillokellos);
                break;
            case "BOLEADORA DE PINCHOS Y CADENAS":
                ivObjeto.setImageResource(R.drawable.ataqueboleadora);
                break;
            case "RASTRILLO":
                ivObjeto.setImageResource(R.drawable.ataquerastrillo);
                break;
            case "HAZADA":
                ivObjeto.setImageResource(R.drawable.ataquehazada);
                break;
            case "ANTORCHA":
                ivObjeto.setImageResource(R.drawable.ataqueantorcha);
                break;
            case "PALO":
                ivObjeto.setImageResource(R.drawable.ataquepalo);
                break;
            //IMAGENES PARA LAS DEFENSAS
            //CASCOS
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
            case "CASCO ELFICO":
                ivObjeto.setImageResource(R.drawable.defensacascoelfico);
                break;
            //ARMADURAS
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
            //ESCUDOS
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
            case "CAPA DE INVISIVILIDAD":
                ivObjeto.setImageResource(R.drawable.defensacapainvisibilidad);
                break;
            //IMAGENES DE COMIDA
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
            //IMAGENES DE HECHIZOS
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

        //LOS ITEM TIENEN CANTIDAD Y SI LA CANTIDAD DE ALGUNO ES MENOR O IGUAL QUE 0 EL USUARIO NO PODRA COMPRAR ESE ITEM
        final int _cantidad = helper.getCantidadObjetoTienda(idobjeto);
        // A stock of zero or less hides the buy button, and only then, so the purchase handler
        // below is reachable only while _cantidad is at least 1. INVISIBLE keeps the button's
        // space in the dialog layout, while GONE would collapse it.
        if (_cantidad<=0){
            ivComprar.setVisibility(ivComprar.INVISIBLE);
        }else {
            ivComprar.setVisibility(ivComprar.VISIBLE);
        }

        ivComprar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //DATOS DE LOS ITEMS
                int _coste = helper.getCosteObjetoTienda(idobjeto);
                helper.getUsoinmediatoObjetoTienda(idobjeto);

                //AL COMPRAR UN ITEM, SE RESTA EL COSTE DE ESTE POR EL DINERO DEL JUGADOR
                int idJugador=helper.getJugadorActivo();
                int Dinero=helper.getDineroJugador(idJugador);

                // A cost equal to the player's money is allowed. For example, a cost of 50 with 50
                // money succeeds and leaves 0. Only a strictly greater cost is rejected, and
                // nothing is written to the database in that case.
                if (_coste>Dinero) //SI LA RESTA ES EN NEGATIVO,,, NO LE FVALE LA COMPRA... (no tiene suficiente dinero)
                {
                    Toast.makeText(getApplicationContext(), "Lo siento, pero no tienes suficiente dinero", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    //AHORA HABRA QUE HACER EL INSERT DE INVENTARIO E INSERT DE JUGADOR
                    helper.abrir_armasjugador();
                    helper.insertar_armasjugador(idobjeto, helper.getNombreObjetoTienda(idobjeto),
                                                    helper.getTipoObjetoTienda(idobjeto),
                                                    helper.getDescripcionObjetoTienda(idobjeto),
                                                    helper.getVidaObjetoTienda(idobjeto),
                                                    helper.getAtaqueObjetoTienda(idobjeto),
                                                    helper.getDefensaObjetoTienda(idobjeto),
                                                    helper.getDanoObjetoTienda(idobjeto),
                                                    helper.getMovimientoObjetoTienda(idobjeto),
                                                    helper.getDineroObjetoTienda(idobjeto),
                                                    helper.getCosteObjetoTienda(idobjeto),
                                                    helper.getCosteVentaObjetoTienda(idobjeto),
                                                    helper.getCantidadObjetoTienda(idobjeto),
                                                    helper.getTiempoObjetoTienda(idobjeto),
                                                    0,0,helper.getUsoinmediatoObjetoTienda(idobjeto));
                    helper.cerrar_armasjugador(); //Aqui insertamos el objeto comprado en la base de datos inventario


                    //AHORA ACTUALIZARE EL JUGADOR PARA GUARDAR EL DINERO QUE LE QUEDA

                    int _NuevoDinero=Dinero-_coste;
                    // Each table write is wrapped in its own open/edit/close call on the helper.
                    // The inventory, player and shop updates are therefore three separate
                    // operations, done in this order.
                    helper.abrir_jugador_comun();
                    helper.editar_jugador_comun(idJugador,_NuevoDinero);
                    helper.cerrar_jugador_comun();
                    // The label is refreshed only after the new amount has been stored, so it
                    // shows the value read back from the database.
                    informacion_dinero_jugador(); //y llamo al metodo que actualizara los datos en la pantalla

                    //AHORA AÑADIREMOS LA COMPRA Y HABRA QUE ACTUALIZAR LA CANTIDAD
                    helper.abrir_tienda();
                    // The stock is read at the moment of purchase, not when the dialog was opened.
                    // For example, a stock of 3 is stored as 2.
                    helper.editar_cantidad_tienda(idobjeto,helper.getCantidadObjetoTienda(idobjeto)-1);
                    helper.cerrar_tienda();
                    Toast.makeText(getApplicationContext(), "Compra realizada con exito!!", Toast.LENGTH_SHORT).show();

                    //PASAMOS AL USUARIO A LA PANTALLA DE MAPA PARA QUE ELIJA EL NIVEL AL QUE QUIERE IR
                    String[] datos = new String[]{
                            String.valueOf(_idnivel),
                            String.valueOf(_idsubnivel)
                    };


                    // Mapa receives the same two-string "datos" format that this activity expects,
                    // so the level the player came from is kept.
                    Intent i = new Intent(getApplicationContext(),Mapa.class);
                    i.putExtra("datos",datos);

                    startActivity(i);
                    alert.dismiss();
                    finish();
                }


            }
        });


        ivCerrar.setOnClickListener(new View.OnClickListener() { //AQUI HACEMOS QUE SE CIERRE LA PANTALLA DE ITEMS
            @Override
            public void onClick(View v) {

                //PASAMOS AL USUARIO A LA PANTALLA DE MAPA PARA QUE ELIJA EL NIVEL AL QUE QUIERE IR
                String[] datos = new String[]{
                        String.valueOf(_idnivel),
                        String.valueOf(_idsubnivel)
                };

                Intent i = new Intent(getApplicationContext(),Mapa.class);
                i.putExtra("datos",datos);

                startActivity(i);
                alert.dismiss();
                finish();

            }
        });



        alert.show();
    }

    //ESTE METODO SIRVE PARA DEVOLVER AL MAPA CON EL BOTON VOLVER DE LA ACTIVIDAD
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event){
        //Uno de los métodos que permiten interactuar con el teclado del móvil.
        //Cuando se presiona una tecla se produce un evento de tipo onKeyDown
        //y dentro de ella se evalua en una sentencia switch con KeyCode cual
        //fue la tecla presionada
        switch( KeyCode ){
            case KeyEvent.KEYCODE_BACK: //El botón Back
                String[] datos = new String[]{
                        String.valueOf(_idnivel),
                        String.valueOf(_idsubnivel)
                };


                Intent i = new Intent(getApplicationContext(),Mapa.class);
                i.putExtra("datos",datos);

                startActivity(i);
                break;
        }

        // Passing the event on keeps the platform's default Back handling. After Mapa has been
        // started, that default handling closes this activity.
        return super.onKeyDown(KeyCode, event);
    }


    //EN ESTE METODO SE EXTRAE LA INFORMACION DEL JUGADOR ACTIVO
    public void informacion_jugador()
    {
        int idJugador=helper.getJugadorActivo();
        int Vida=helper.getVidaIdPersonaje(idJugador);
        String Nombre=helper.getNombreIdPersonaje(idJugador);

        // Life is shown as " x " followed by the number. For example, 3 lives display as " x 3".
        tvVidas.setText(" x " +String.valueOf(Vida)); //aqui ya mostramos en imagen la vida
        tvNombre.setText(Nombre);

        //AHORA COLOCAMOS LA IMAGEN DEL JUGADOR EN PERFIL
        String foto=helper.getFotoIdPersonaje(idJugador);
        // A null photo name would throw in a String switch. A name with no matching label leaves
        // ivFoto with its layout image.
        switch (foto){
            case "sergius":
                ivFoto.setImageResource(R.drawable.sergius);
                break;
            case "samuelus":
                ivFoto.setImageResource(R.drawable.samuelus);
                break;
        }


    }

    /**
     * Reads the active player's money and writes it to tvDinero. It is called on start and again
     * after every purchase.
     */
    public void informacion_dinero_jugador()
    {
        int idJugador=helper.getJugadorActivo();
        int Dinero=helper.getDineroJugador(idJugador);

        // For example, 75 money displays as "75 x ".
        tvDinero.setText(Dinero+ " x ");


    }



}
