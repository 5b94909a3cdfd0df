/*
 * Keeps all saved state of a board game in one SQLite database and serves it through per-table
 * groups of insert, update, list and single-column lookup methods. onCreate builds thirteen empty
 * tables. Each cargar* method seeds its table only when a list cursor reports no rows, so it can
 * run on every start without duplicating rows; eliminar_todas_las_tablas puts progress back to the
 * seeded values. Each group's abrir_* method opens the database, creating it on first use, and
 * cerrar_* closes it. The scalar getters close it themselves after reading, and the next call on
 * the helper reopens it. Single-value getters read the last matching row and fall back to 0 or an
 * empty string when nothing matches.
 */
package prinoza.clashoflevels.SQLite_OpenHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import prinoza.clashoflevels.MyArmaJugador;
import prinoza.clashoflevels.MyCasillas;
import prinoza.clashoflevels.MyEnemigos;
import prinoza.clashoflevels.MyJugador;
import prinoza.clashoflevels.MyNivel;
import prinoza.clashoflevels.MyPersonajes;
import prinoza.clashoflevels.MySubnivel;
import prinoza.clashoflevels.MyTienda;

/**
 * Every method reaches the database through the inherited getReadableDatabase and
 * getWritableDatabase, which return one cached connection per helper instance. A close in any
 * method therefore closes it for all the others, until the next get call opens it again.
 */
public class SQLite_OpenHelper extends SQLiteOpenHelper {
    /**
     * Raising this value makes the framework run onUpgrade on an existing database file the next
     * time it is opened, and onUpgrade here wipes every table.
     */
    public static final int DATABASE_VERSION = 1;
    private Context contexto;

    /**
     * SQLite compares the file against the version passed here; every caller passes
     * DATABASE_VERSION.
     */
    public SQLite_OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The name picks the database file. The framework opens or creates it lazily, so onCreate
        // runs on the first getReadableDatabase or getWritableDatabase call, not here.
        super(context, name, factory, version);

    }

    /**
     * The framework calls this once, when the database file does not exist yet. All tables start
     * empty and are filled by the cargar* methods, each of which checks for an empty table first.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // One row per level. editar_nivel finds rows by orden rather than _ID, and every seeding
        // and reset call in this class stores bloqueado and terminado as 0 or 1. nivel is text, so
        // listarniveles sorts it as text, where "10" would come before "2".
        String query_niveles = "create table niveles(_ID integer primary key autoincrement, orden int, nivel text, nombre text, descripcion text, imagen text, bloqueado int, terminado int);";
        db.execSQL(query_niveles);

        // One row per sublevel. idnivel holds the level number and orden the position within that
        // level, and the pair is the key editar_subnivel updates by. For example, the seed for
        // sublevel 1-2 has idnivel 1 and orden 2.
        String query_subniveles = "create table subniveles(_ID integer primary key autoincrement, idnivel int, orden int, subnivel text, nombre text, descripcion text, imagen text, bloqueado int, terminado int);";
        db.execSQL(query_subniveles);

        // One row per board cell. cargarTablero stores the two-digit cell number in casilla1, its
        // row in casilla11 and its column in casilla12, so cell 37 is row 3, column 7. objeto
        // holds a random number or 99, ocupada is 1 on the cell given to the player, and idjugador
        // names that player.
        String query_tablero = "create table tableros(_ID integer primary key autoincrement, idnivel int, idsubnivel int, idtablero int, casilla1 int, casilla11 int, casilla12 int, objeto int, ocupada int, idjugador int);";
        db.execSQL(query_tablero);

        // Catalogue of playable characters. coste and costeventa are seeded as 0 and 0 for the
        // first character and as 400 and 200 for the second.
        String query_personajes = "create table personajes(_ID integer primary key autoincrement, nombre text, foto text, vida int,ataque int, defensa int, dano int, arma1 int, arma2 int, dinero int, movimiento int, coste int, costeventa int);";
        db.execSQL(query_personajes);

        // Base stats for each enemy. On a fresh table the ten seeded rows get _ID 1 to 10, the
        // same numbers the seeded objetos rows store in idenemigo.
        String query_enemigos = "create table enemigos(_ID integer primary key autoincrement, nombre text, foto text, vida int,ataque int, defensa int, dano int, arma1 int, arma2 int, movimiento int, dinero int);";
        db.execSQL(query_enemigos);

        // Separate copy of an enemy's stats, keyed by idenemigo. editar_vida_enemigo_activo can
        // change vida here while the enemigos row keeps its seeded values, and
        // eliminarEnemigoActivo empties the whole table.
        String query_enemigo_activo = "create table enemigoactivo(_ID integer primary key autoincrement, idenemigo int,nombre text, foto text, vida int,ataque int, defensa int, dano int, arma1 int, arma2 int, movimiento int, dinero int);";
        db.execSQL(query_enemigo_activo);

        // Catalogue of things a cell can hold. tipo1 is Trampa, Premio or Enemigo in the seed,
        // tipo2 names the prize kind, dano is 1 for the traps, the recompensa columns hold prize
        // amounts, and idenemigo points an Enemigo entry at an enemigos row.
        String query_objetos = "create table objetos(_ID integer primary key autoincrement, objeto text, tipo1 text, tipo2 text, dano int, recompensa_vida int, recompensa_dinero int, idenemigo int);";
        db.execSQL(query_objetos);

        // The player's current stats. activo marks the row that getJugadorActivo returns, and
        // arma1 and arma2 are changed separately through editar_jugador_arma1 and
        // editar_jugador_arma2.
        String query_jugador = "create table jugador(_ID integer primary key autoincrement, nombre text, foto text, vida int,ataque int, defensa int, dano int, arma1 int, arma2 int, dinero int, movimiento int, activo int);";
        db.execSQL(query_jugador);

        // Money kept per player id, apart from jugador.dinero. editar_jugador_comun and
        // getDineroJugador both find rows by idjugador, not by _ID.
        String query_jugador_comun = "create table jugador_comun(_ID integer primary key autoincrement, idjugador int, dinero int);";
        db.execSQL(query_jugador_comun);

        // Shop catalogue. tipo holds one of the exact uppercase strings ATAQUE, DEFENSA, COMIDA or
        // HECHIZO that the getTienda* filters compare against, and cantidad is the amount that
        // editar_cantidad_tienda rewrites.
        String query_tienda = "create table tienda(_ID integer primary key autoincrement, nombre text, tipo text, descripcion text, vida int, ataque int, defensa int, dano int, movimiento int, dinero int, coste int, costeventa int, cantidad int, tiempo int, usoinmediato int);";
        db.execSQL(query_tienda);

        // Items the player holds. The tienda columns are copied per item. idarmatienda points back
        // to the tienda _ID, and asignada with idjugadorasignada records which player the item is
        // assigned to.
        String query_armasjugador = "create table armas_jugador(_ID integer primary key autoincrement, idarmatienda int, nombre text, tipo text, descripcion text, vida int, ataque int, defensa int, dano int, movimiento int, dinero int, coste int, costeventa int, cantidad int, tiempo int, asignada int, idjugadorasignada int, usoinmediato int);";
        db.execSQL(query_armasjugador);

        // Single-row table. cargarContinues inserts one row, and editar_continues and getContinues
        // address it as _ID 1.
        String query_continues = "create table continues(_ID integer primary key autoincrement, continues int);";
        db.execSQL(query_continues);

        // Single-row table, like continues. cargarHistoria inserts it, and editar_historia and
        // getVista both address row _ID 1.
        String query_historia = "create table historia(_ID integer primary key autoincrement, vista int);";
        db.execSQL(query_historia);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards all saved data: every table is dropped and recreated empty, and only
        // the cargar* methods fill them again. The "if exists" clause lets each drop succeed when
        // that table is already missing.
        db.execSQL("drop table if exists " + "niveles");
        db.execSQL("drop table if exists " + "subniveles");
        db.execSQL("drop table if exists " + "tableros");
        db.execSQL("drop table if exists " + "personajes");
        db.execSQL("drop table if exists " + "enemigos");
        db.execSQL("drop table if exists " + "enemigoactivo");
        db.execSQL("drop table if exists " + "objetos");
        db.execSQL("drop table if exists " + "jugador");
        db.execSQL("drop table if exists " + "jugador_comun");
        db.execSQL("drop table if exists " + "tienda");
        db.execSQL("drop table if exists " + "armas_jugador");
        db.execSQL("drop table if exists " + "continues");
        db.execSQL("drop table if exists " + "historia");
        // Reusing onCreate keeps the recreated schema identical to a fresh install.
        onCreate(db);
    }


//****************************** HISTORIA *************************************************************

    public void abrir_historia() {
        // The returned handle is discarded, because the call only forces creation. Later methods
        // ask the helper again and get the same cached connection while it stays open.
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_historia() {
        // Closing is not final: the next getReadableDatabase or getWritableDatabase call on this
        // helper reopens the file.
        this.close(); //cierra la base de datos
    }

    /**
     * Appends a row. cargarHistoria calls this only on an empty table, so on a fresh database the
     * row gets _ID 1, the only row that editar_historia and getVista address.
     */
    public void insertar_historia(int vista) {
        ContentValues valores = new ContentValues();
        valores.put("vista", vista);
        this.getWritableDatabase().insert("historia", null, valores);
    }


    /**
     * Rewrites vista on row _ID 1 only. When that row does not exist, the update changes nothing
     * and raises no error.
     */
    public void editar_historia(int vista) {
        ContentValues valores = new ContentValues();
        valores.put("vista", vista);
        this.getWritableDatabase().update("historia", valores, "_ID=1", null);
    }

    /**
     * Returns an open cursor ordered by vista, which the caller must close. It is moved to the
     * first row only when rows exist, so on an empty table getCount() is 0 and no move is made.
     */
    public Cursor listarhistoria() throws SQLException {
        Cursor mcursorContinues = this.getReadableDatabase().query("historia", new String[]{"_ID", "vista"}, null, null, null, null, "vista");
        if ((mcursorContinues != null) && (mcursorContinues.getCount() > 0))
            mcursorContinues.moveToFirst();
        return mcursorContinues;
    }

    /**
     * Reads vista from row _ID 1 only and returns 0 when that row is missing.
     */
    public int getVista(int idvista){
        int _vista=0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("historia", new String[] {"vista"}, "_ID=1", null, null, null, null);
        // moveToLast returns false on an empty result, which leaves the default of 0 in place.
        // With several matching rows, the value would come from the last one the query returns.
        if (cursor.moveToLast()) {
            _vista=cursor.getInt(0);
        }
        cursor.close();
        // Closing here shuts the helper's cached connection, so the next database call reopens it.
        // Every scalar getter below ends with the same close.
        db.close();
        return _vista;
    }



//******************************CONTINUES*************************************************************

    public void abrir_continues() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_continues() {
        this.close(); //cierra la base de datos
    }

    /**
     * Appends a continues row. cargarContinues calls it with 5 only on an empty table, so on a
     * fresh database this becomes row _ID 1.
     */
    public void insertar_continues(int continues) {
        ContentValues valores = new ContentValues();
        valores.put("continues", continues);
        this.getWritableDatabase().insert("continues", null, valores);
    }
    /**
     * Updates row _ID 1 only. eliminar_todas_las_tablas uses it to put the count back to 5.
     */
    public void editar_continues(int continues) {
        ContentValues valores = new ContentValues();
        valores.put("continues", continues);
        this.getWritableDatabase().update("continues", valores, "_ID=1", null);
    }

    /**
     * Same contract as listarhistoria: the cursor is ordered by the continues value, positioned
     * only when non-empty, and must be closed by the caller.
     */
    public Cursor listarcontinues() throws SQLException {
        Cursor mcursorContinues = this.getReadableDatabase().query("continues", new String[]{"_ID", "continues"}, null, null, null, null, "continues");
        if ((mcursorContinues != null) && (mcursorContinues.getCount() > 0))
            mcursorContinues.moveToFirst();
        return mcursorContinues;
    }

    /**
     * Reads the continues value from row _ID 1, or returns 0 when that row does not exist yet.
     */
    public int getContinues(int idcontinues){
        int _continue=0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("continues", new String[] {"continues"}, "_ID=1", null, null, null, null);
        if (cursor.moveToLast()) {
            _continue=cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _continue;
    }

//******************************NIVELES*************************************************************

    public void abrir_niveles() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_niveles() {
        this.close(); //cierra la base de datos
    }

    /**
     * Stores one level. cargarNiveles passes the same number as orden and as the nivel text, for
     * example orden 2 with nivel "2".
     */
    public void insertar_niveles(int orden, String nivel, String nombre, String descripcion, String imagen, int bloqueado, int terminado) {
        ContentValues valores = new ContentValues();
        valores.put("orden", orden);
        valores.put("nivel", nivel);
        valores.put("nombre", nombre);
        valores.put("descripcion", descripcion);
        valores.put("imagen", imagen);
        valores.put("bloqueado", bloqueado);
        valores.put("terminado", terminado);
        this.getWritableDatabase().insert("niveles", null, valores);
    }

    /**
     * The idnivel argument is matched against orden, not _ID, so editar_nivel(2, 0, 0) sets
     * bloqueado 0 and terminado 0 on the row whose orden is 2. Every row sharing that orden is
     * updated together.
     */
    public void editar_nivel(int idnivel, int bloqueado, int terminado) {
        ContentValues valores = new ContentValues();
        valores.put("bloqueado", bloqueado);
        valores.put("terminado", terminado);
        this.getWritableDatabase().update("niveles", valores, "orden = " + idnivel, null);
    }


    public Cursor listarniveles() throws SQLException {

        // Only _ID and nivel are fetched, because callers such as cargarNiveles just need the row
        // count. The caller closes the cursor.
        Cursor mcursorNiveles = this.getReadableDatabase().query("niveles", new String[]{"_ID", "nivel"}, null, null, null, null, "nivel");

        if ((mcursorNiveles != null) && (mcursorNiveles.getCount() > 0))
            mcursorNiveles.moveToFirst();
        return mcursorNiveles;
    }


    /**
     * Builds the full list of levels, ordered numerically by orden. On an empty table moveToFirst
     * fails and isAfterLast is already true, so the loop never runs and an empty list comes back.
     */
    public List<MyNivel> getNiveles() {

        List<MyNivel> niveles = new ArrayList<MyNivel>();
        Cursor cursorNiveles = this.getReadableDatabase().query("niveles", new String[]{"_ID", "orden", "nivel", "nombre", "descripcion", "imagen", "bloqueado", "terminado"}, null, null, null, null, "orden");
        cursorNiveles.moveToFirst();
        while (!cursorNiveles.isAfterLast()) {

            niveles.add(cursorToMyNiveles(cursorNiveles));


            cursorNiveles.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursorNiveles.close();

        return niveles;
    }

    /**
     * Looks up each column by name, so the projection in getNiveles must include every column read
     * here, since getColumnIndex returns -1 for an absent column.
     */
    private MyNivel cursorToMyNiveles(Cursor cursor) {
        MyNivel nivel = new MyNivel();
        nivel.setCod(cursor.getInt(cursor.getColumnIndex("_ID")));
        nivel.setOrden(cursor.getInt(cursor.getColumnIndex("orden")));
        nivel.setNivel(cursor.getString(cursor.getColumnIndex("nivel")));
        nivel.setNombre(cursor.getString(cursor.getColumnIndex("nombre")));
        nivel.setDescripcion(cursor.getString(cursor.getColumnIndex("descripcion")));
        nivel.setImagen(cursor.getString(cursor.getColumnIndex("imagen")));
        nivel.setBloqueado(cursor.getInt(cursor.getColumnIndex("bloqueado")));
        nivel.setTerminado(cursor.getInt(cursor.getColumnIndex("terminado")));
        return nivel;
    }


//******************************SUBNIVELES*************************************************************

    public void abrir_subniveles() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_subniveles() {
        this.close(); //cierra la base de datos
    }


    /**
     * Stores one sublevel. The seed uses idnivel and orden from 1 to 6 and writes subnivel as
     * their text pair, so idnivel 3 with orden 4 gives "3-4".
     */
    public void insertar_subniveles(int idnivel, int orden, String subnivel, String nombre, String descripcion, String imagen, int bloqueado, int terminado) {
        ContentValues valores = new ContentValues();
        valores.put("idnivel", idnivel);
        valores.put("orden", orden);
        valores.put("subnivel", subnivel);
        valores.put("nombre", nombre);
        valores.put("descripcion", descripcion);
        valores.put("imagen", imagen);
        valores.put("bloqueado", bloqueado);
        valores.put("terminado", terminado);
        this.getWritableDatabase().insert("subniveles", null, valores);
    }


    /**
     * Matches on both idnivel and orden, with idsubnivel compared to orden rather than _ID.
     * editar_subnivel(1, 2, 0, 0) therefore unlocks sublevel 1-2 only.
     */
    public void editar_subnivel(int idnivel, int idsubnivel, int bloqueado, int terminado) {
        ContentValues valores = new ContentValues();
        valores.put("bloqueado", bloqueado);
        valores.put("terminado", terminado);
        this.getWritableDatabase().update("subniveles", valores, "idnivel = " + idnivel + " and orden = " + idsubnivel, null);
    }


    /**
     * Takes subnivel from the last row the unordered query returns and reads it with getInt,
     * although the column holds labels such as "6-6". The result is a numeric conversion of such a
     * label, or 0 when the table is empty.
     */
    public int getLastSubnivel() {
        int _idultimosubnivel = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("subniveles", new String[]{"subnivel"}, null, null, null, null, null);

        if (cursor.moveToLast()) {
            _idultimosubnivel = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _idultimosubnivel;
    }


    public Cursor listarsubniveles() throws SQLException {

        // Orders by the subnivel text. With single-digit parts, "1-1" through "6-6" sort level
        // first, then sublevel.
        Cursor mcursorSubNiveles = this.getReadableDatabase().query("subniveles", new String[]{"_ID", "subnivel"}, null, null, null, null, "subnivel");

        if ((mcursorSubNiveles != null) && (mcursorSubNiveles.getCount() > 0))
            mcursorSubNiveles.moveToFirst();
        return mcursorSubNiveles;
    }


    /**
     * Returns the sublevels of one level, sorted by orden, or an empty list when that level has
     * none.
     */
    public List<MySubnivel> getSubniveles(int idnivel) {

        List<MySubnivel> subniveles = new ArrayList<MySubnivel>();
        Cursor cursorSubniveles = this.getReadableDatabase().query("subniveles", new String[]{"_ID", "idnivel", "orden", "subnivel", "nombre", "descripcion", "imagen", "bloqueado", "terminado"}, "idnivel = " + idnivel, null, null, null, "orden");
        cursorSubniveles.moveToFirst();
        while (!cursorSubniveles.isAfterLast()) {

            subniveles.add(cursorToMySubniveles(cursorSubniveles));


            cursorSubniveles.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursorSubniveles.close();

        return subniveles;
    }

    /**
     * Needs every column listed in getSubniveles' projection, because each value is found by name.
     */
    private MySubnivel cursorToMySubniveles(Cursor cursor) {
        MySubnivel subnivel = new MySubnivel();
        subnivel.setCod(cursor.getInt(cursor.getColumnIndex("_ID")));
        subnivel.setIdnivel(cursor.getInt(cursor.getColumnIndex("idnivel")));
        subnivel.setOrden(cursor.getInt(cursor.getColumnIndex("orden")));
        subnivel.setSubnivel(cursor.getString(cursor.getColumnIndex("subnivel")));
        subnivel.setNombre(cursor.getString(cursor.getColumnIndex("nombre")));
        subnivel.setDescripcion(cursor.getString(cursor.getColumnIndex("descripcion")));
        subnivel.setImagen(cursor.getString(cursor.getColumnIndex("imagen")));
        subnivel.setBloqueado(cursor.getInt(cursor.getColumnIndex("bloqueado")));
        subnivel.setTerminado(cursor.getInt(cursor.getColumnIndex("terminado")));
        return subnivel;
    }

//******************************TABLERO*************************************************************

    public void abrir_tablero() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_tablero() {
        this.close(); //cierra la base de datos
    }

    /**
     * Appends one cell. cargarTablero calls it 81 times per new board, always with idtablero 1.
     */
    public void insertar_casilla(int idnivel, int idsubnivel, int idtablero, int casilla1, int casilla11, int casilla12, int objeto, int ocupada, int idjugador) {
        ContentValues valores = new ContentValues();
        valores.put("idnivel", idnivel);
        valores.put("idsubnivel", idsubnivel);
        valores.put("idtablero", idtablero);
        valores.put("casilla1", casilla1);
        valores.put("casilla11", casilla11);
        valores.put("casilla12", casilla12);
        valores.put("objeto", objeto);
        valores.put("ocupada", ocupada);
        valores.put("idjugador", idjugador);
        this.getWritableDatabase().insert("tableros", null, valores);
    }

    /**
     * Overwrites every column of the cell with this _ID. The caller must pass the values it wants
     * to keep as well, since all nine are written.
     */
    public void editar_casilla(int id, int idnivel, int idsubnivel, int idtablero, int casilla1, int casilla11, int casilla12, int objeto, int ocupada, int idjugador) {
        ContentValues valores = new ContentValues();
        valores.put("idnivel", idnivel);
        valores.put("idsubnivel", idsubnivel);
        valores.put("idtablero", idtablero);
        valores.put("casilla1", casilla1);
        valores.put("casilla11", casilla11);
        valores.put("casilla12", casilla12);
        valores.put("objeto", objeto);
        valores.put("ocupada", ocupada);
        valores.put("idjugador", idjugador);
        this.getWritableDatabase().update("tableros", valores, "_ID=" + id, null);
    }

    /**
     * Writes ocupada and idjugador on every row whose _ID differs from id, across all levels,
     * sublevels and boards, not just the current board. Called with ocupada 0 and idjugador 0, it
     * would clear the mark from every cell except id.
     */
    public void editar_casilla_jugador_anterior(int id, int ocupada, int idjugador) {
        ContentValues valores = new ContentValues();

        valores.put("ocupada", ocupada);
        valores.put("idjugador", idjugador);

        this.getWritableDatabase().update("tableros", valores, "_ID!=" + id, null);
    }

    /**
     * Finds the cell by level, sublevel, board, row and column rather than by _ID, and writes its
     * objeto, ocupada and idjugador in one update. All three arguments become the stored values.
     */
    public void eliminar_objetos_casilla_jugador_anterior(int idnivel, int idsubnivel, int idtablero, int casilla11, int casilla12, int objeto, int ocupada, int idjugador) {
        ContentValues valores = new ContentValues();

        valores.put("objeto", objeto);
        valores.put("ocupada", ocupada);
        valores.put("idjugador", idjugador);

        this.getWritableDatabase().update("tableros", valores, "idnivel=" + idnivel + " and idsubnivel=" + idsubnivel + " and idtablero=" + idtablero + " and casilla11=" + casilla11 + " and casilla12=" + casilla12, null);
    }

    /**
     * Uses the same coordinates and writes the same three columns as
     * eliminar_objetos_casilla_jugador_anterior; the two methods differ only in name.
     */
    public void eliminar_objetos_casillaocupadayleida(int idnivel, int idsubnivel, int idtablero, int casilla11, int casilla12, int objeto, int ocupada, int idjugador) {
        ContentValues valores = new ContentValues();

        valores.put("objeto", objeto);
        valores.put("ocupada", ocupada);
        valores.put("idjugador", idjugador);

        this.getWritableDatabase().update("tableros", valores, "idnivel=" + idnivel + " and idsubnivel=" + idsubnivel + " and idtablero=" + idtablero + " and casilla11=" + casilla11 + " and casilla12=" + casilla12, null);
    }


    /**
     * Deletes the cells of every board of every level. Each board is rebuilt the next time
     * cargarTablero runs for its level and sublevel.
     */
    public void eliminarTablero() {
        this.getWritableDatabase().delete("tableros", null, null);
    }

    public Cursor listartablero(int idnivel, int idsubnivel) throws SQLException {

        // Fetches only _ID and casilla1 for one level and sublevel. cargarTablero uses its count
        // to decide whether to generate that board.
        Cursor mcursorTablero = this.getReadableDatabase().query("tableros", new String[]{"_ID", "casilla1"}, "idnivel = " + idnivel + " and idsubnivel = " + idsubnivel, null, null, null, "casilla1");

        if ((mcursorTablero != null) && (mcursorTablero.getCount() > 0))
            mcursorTablero.moveToFirst();
        return mcursorTablero;
    }


    /**
     * Returns the cells of one board ordered by casilla1. Since that column is numeric, the 81
     * cells of a generated board arrive row by row: 11 to 19, then 21 to 29, and so on up to 91 to
     * 99.
     */
    public List<MyCasillas> getCasillas(int _idnivel, int _idsubnivel, int idtablero) {

        List<MyCasillas> casillas = new ArrayList<MyCasillas>();
        Cursor cursor = this.getReadableDatabase().query("tableros", new String[]{"_ID", "idnivel", "idsubnivel", "idtablero", "casilla1", "casilla11", "casilla12", "objeto", "ocupada", "idjugador"}, "idtablero=" + idtablero + " and idnivel = " + _idnivel + " and idsubnivel = " + _idsubnivel, null, null, null, "casilla1");

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            casillas.add(cursorToMyCasillas(cursor));

            cursor.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursor.close();

        return casillas;
    }

    /**
     * Copies one tableros row into MyCasillas. Every column it names must be in getCasillas'
     * projection.
     */
    private MyCasillas cursorToMyCasillas(Cursor cursor) {
        MyCasillas casilla = new MyCasillas();
        casilla.setCod(cursor.getInt(cursor.getColumnIndex("_ID")));
        casilla.setIdnivel(cursor.getInt(cursor.getColumnIndex("idnivel")));
        casilla.setIdsubnivel(cursor.getInt(cursor.getColumnIndex("idsubnivel")));
        casilla.setIdtablero(cursor.getInt(cursor.getColumnIndex("idtablero")));
        casilla.setCasilla1(cursor.getInt(cursor.getColumnIndex("casilla1")));
        casilla.setCasilla11(cursor.getInt(cursor.getColumnIndex("casilla11")));
        casilla.setCasilla12(cursor.getInt(cursor.getColumnIndex("casilla12")));
        casilla.setObjeto(cursor.getInt(cursor.getColumnIndex("objeto")));
        casilla.setOcupada(cursor.getInt(cursor.getColumnIndex("ocupada")));
        casilla.setIdjugador(cursor.getInt(cursor.getColumnIndex("idjugador")));
        return casilla;
    }


    /**
     * Returns casilla1 of a cell marked ocupada=1 in this level and sublevel: the last one
     * returned if several are marked, or 0 when none is. getCasilla11Ocupada and
     * getCasilla12Ocupada use the same filter to give that cell's row and column.
     */
    public int getCasilla1Ocupada(int idnivel, int idsubnivel) {
        int _casilla1 = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tableros", new String[]{"casilla1"}, "ocupada=1 and idnivel = " + idnivel + " and idsubnivel = " + idsubnivel, null, null, null, null);

        if (cursor.moveToLast()) {
            _casilla1 = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _casilla1;
    }


    /**
     * Gives the row number of the occupied cell, using the filter of getCasilla1Ocupada; 0 when no
     * cell in this level and sublevel is marked.
     */
    public int getCasilla11Ocupada(int idnivel, int idsubnivel) {
        int _casilla11 = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tableros", new String[]{"casilla11"}, "idnivel=" + idnivel + " and idsubnivel=" + idsubnivel + " and ocupada = 1", null, null, null, null);

        if (cursor.moveToLast()) {
            _casilla11 = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _casilla11;
    }

    /**
     * Gives the column number of the occupied cell, or 0 when none is marked.
     */
    public int getCasilla12Ocupada(int idnivel, int idsubnivel) {
        int _casilla12 = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tableros", new String[]{"casilla12"}, "idnivel=" + idnivel + " and idsubnivel=" + idsubnivel + " and ocupada = 1", null, null, null, null);
        if (cursor.moveToLast()) {
            _casilla12 = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _casilla12;
    }


    /**
     * The id is quoted, but _ID has integer affinity, so SQLite converts '5' to 5 before
     * comparing. The quoted form matches the same row as an unquoted id; 0 comes back when the id
     * does not exist.
     */
    public int getCasilla11QueQuieroOcupar(int id) {
        int _casilla11quieroocupar = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tableros", new String[]{"casilla11"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _casilla11quieroocupar = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _casilla11quieroocupar;
    }


    /**
     * Gives the column of the cell with this _ID, the counterpart of getCasilla11QueQuieroOcupar,
     * or 0 when the id does not exist.
     */
    public int getCasilla12QueQuieroOcupar(int id) {
        int _casilla12quieroocupar = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tableros", new String[]{"casilla12"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _casilla12quieroocupar = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _casilla12quieroocupar;
    }


//******************************OBJETOS*************************************************************

    public void abrir_objetos() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_objetos() {
        this.close(); //cierra la base de datos
    }

    /**
     * Appends one catalogue entry. cargarObjetos calls this only when the table is empty, so
     * reseeding never duplicates entries.
     */
    public void insertar_objeto(String objeto, String tipo1, String tipo2, int dano, int recompensa_vida, int recompensa_dinero, int idenemigo) {
        ContentValues valores = new ContentValues();
        valores.put("objeto", objeto);
        valores.put("tipo1", tipo1);
        valores.put("tipo2", tipo2);
        valores.put("dano", dano);
        valores.put("recompensa_vida", recompensa_vida);
        valores.put("recompensa_dinero", recompensa_dinero);
        valores.put("idenemigo", idenemigo);
        this.getWritableDatabase().insert("objetos", null, valores);
    }

    public Cursor listarobjetos() throws SQLException {

        // Fetches only _ID and objeto, ordered by name, which is enough for cargarObjetos' empty
        // check. The caller closes the cursor.
        Cursor mcursorObjetos = this.getReadableDatabase().query("objetos", new String[]{"_ID", "objeto"}, null, null, null, null, "objeto");

        if ((mcursorObjetos != null) && (mcursorObjetos.getCount() > 0))
            mcursorObjetos.moveToFirst();
        return mcursorObjetos;
    }

    /**
     * Returns the _ID of the last row the query returns, or 0 when the table is empty.
     * AUTOINCREMENT never reuses ids, so after one reset the 18 seeded entries come back as _ID 19
     * to 36 rather than 1 to 18.
     */
    public int getLastIdObjetos() {
        int _id = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("objetos", new String[]{"_ID"}, null, null, null, null, null);

        if (cursor.moveToLast()) {
            _id = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _id;
    }


    /**
     * Returns the tipo1 category for an entry, or "" when no row has this id. The quoted id still
     * matches because of _ID's integer affinity.
     */
    public String getTipo1IdObjetos(int id) {
        String _tipo1 = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("objetos", new String[]{"tipo1"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _tipo1 = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _tipo1;
    }


    /**
     * Returns the tipo2 subcategory, which is empty text for traps and enemies in the seed, or ""
     * for an unknown id.
     */
    public String getTipo2IdObjetos(int id) {
        String _tipo2 = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("objetos", new String[]{"tipo2"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _tipo2 = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _tipo2;
    }

    /**
     * Returns the entry's name, or "" when the id matches no row.
     */
    public String getObjetoIdObjetos(int id) {
        String _objeto = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("objetos", new String[]{"objeto"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _objeto = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _objeto;
    }


    /**
     * Returns dano for the entry, which is 1 for the seeded traps and 0 for everything else, and
     * also 0 for an unknown id.
     */
    public int getDanoIdObjetos(int id) {
        int _danoobjeto = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("objetos", new String[]{"dano"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _danoobjeto = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _danoobjeto;
    }

    /**
     * Returns recompensa_vida, which is 1 only for the seeded VIDA EXTRA entry, or 0 otherwise.
     */
    public int getPremioVidaIdObjetos(int id) {
        int _premioobjetovida = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("objetos", new String[]{"recompensa_vida"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _premioobjetovida = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _premioobjetovida;
    }

    /**
     * Returns recompensa_dinero, which is 10, 20 or 50 for the three coin entries in the seed and
     * 0 for the rest.
     */
    public int getPremioDineroIdObjetos(int id) {
        int _premioobjetodinero = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("objetos", new String[]{"recompensa_dinero"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _premioobjetodinero = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _premioobjetodinero;
    }

    /**
     * Returns the enemigos _ID an Enemigo entry points to, 1 to 10 in the seed, or 0 for other
     * entries and unknown ids.
     */
    public int getIdEnemigoIdObjetos(int id) {
        int _idenemigo = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("objetos", new String[]{"idenemigo"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _idenemigo = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _idenemigo;
    }

//******************************JUGADORES*************************************************************

    public void abrir_jugadores() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_jugadores() {
        this.close(); //cierra la base de datos
    }

    /**
     * Appends a player. cargar_jugadores uses it once on an empty table, so the seeded player
     * becomes _ID 1.
     */
    public void insertar_jugador(String nombre, String foto, int vida, int ataque, int defensa, int dano, int arma1, int arma2, int dinero, int movimiento, int activo) {
        ContentValues valores = new ContentValues();
        valores.put("nombre", nombre);
        valores.put("foto", foto);
        valores.put("vida", vida);
        valores.put("ataque", ataque);
        valores.put("defensa", defensa);
        valores.put("dano", dano);
        valores.put("arma1", arma1);
        valores.put("arma2", arma2);
        valores.put("dinero", dinero);
        valores.put("movimiento", movimiento);
        valores.put("activo", activo);
        this.getWritableDatabase().insert("jugador", null, valores);
    }

    /**
     * Rewrites six numeric stats of one player by _ID: vida, ataque, defensa, dano, dinero and
     * movimiento. nombre, foto, the weapon slots and activo keep their values.
     */
    public void editar_jugador_vida(int id, int vida, int ataque, int defensa, int dano, int dinero, int movimiento) {
        ContentValues valores = new ContentValues();
        valores.put("vida", vida);
        valores.put("ataque", ataque);
        valores.put("defensa", defensa);
        valores.put("dano", dano);
        valores.put("dinero", dinero);
        valores.put("movimiento", movimiento);
        this.getWritableDatabase().update("jugador", valores, "_ID=" + id, null);
    }

    /**
     * Replaces only the first weapon slot of the player with this _ID.
     */
    public void editar_jugador_arma1(int id, int arma1) {
        ContentValues valores = new ContentValues();
        valores.put("arma1", arma1);
        this.getWritableDatabase().update("jugador", valores, "_ID=" + id, null);
    }

    /**
     * Replaces only the second weapon slot, leaving arma1 and every stat unchanged.
     */
    public void editar_jugador_arma2(int id, int arma2) {
        ContentValues valores = new ContentValues();
        valores.put("arma2", arma2);
        this.getWritableDatabase().update("jugador", valores, "_ID=" + id, null);

    }

    public Cursor listarjugadores() throws SQLException {

        // Fetches _ID and nombre sorted by name, which cargar_jugadores uses only for its row
        // count.
        Cursor mcursorJugadores = this.getReadableDatabase().query("jugador", new String[]{"_ID", "nombre"}, null, null, null, null, "nombre");

        if ((mcursorJugadores != null) && (mcursorJugadores.getCount() > 0))
            mcursorJugadores.moveToFirst();
        return mcursorJugadores;
    }

    /**
     * Deletes every player row, not just one. getJugadorActivo then returns 0 until a player is
     * inserted again.
     */
    public void eliminarJugador() {
        this.getWritableDatabase().delete("jugador", null, null);
    }

    /**
     * Returns a list holding the player with this _ID, or an empty list. _ID is the primary key,
     * so the list never has more than one entry.
     */
    public List<MyJugador> getJugador(int idjugador) {

        List<MyJugador> jugadores = new ArrayList<MyJugador>();
        Cursor cursorJugadores = this.getReadableDatabase().query("jugador", new String[]{"_ID", "nombre", "foto", "vida", "ataque", "defensa", "dano", "arma1", "arma2", "dinero", "movimiento", "activo"}, "_ID='" + idjugador + "'", null, null, null, "nombre");
        cursorJugadores.moveToFirst();
        while (!cursorJugadores.isAfterLast()) {

            jugadores.add(cursorToMyJugador(cursorJugadores));


            cursorJugadores.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursorJugadores.close();

        return jugadores;
    }

    /**
     * Maps all twelve columns by name, matching the projection used in getJugador.
     */
    private MyJugador cursorToMyJugador(Cursor cursor) {
        MyJugador jugador = new MyJugador();
        jugador.setCod(cursor.getInt(cursor.getColumnIndex("_ID")));
        jugador.setNombre(cursor.getString(cursor.getColumnIndex("nombre")));
        jugador.setFoto(cursor.getString(cursor.getColumnIndex("foto")));
        jugador.setVida(cursor.getInt(cursor.getColumnIndex("vida")));
        jugador.setAtaque(cursor.getInt(cursor.getColumnIndex("ataque")));
        jugador.setDefensa(cursor.getInt(cursor.getColumnIndex("defensa")));
        jugador.setDano(cursor.getInt(cursor.getColumnIndex("dano")));
        jugador.setArma1(cursor.getInt(cursor.getColumnIndex("arma1")));
        jugador.setArma2(cursor.getInt(cursor.getColumnIndex("arma2")));
        jugador.setDinero(cursor.getInt(cursor.getColumnIndex("dinero")));
        jugador.setMovimiento(cursor.getInt(cursor.getColumnIndex("movimiento")));
        jugador.setActivo(cursor.getInt(cursor.getColumnIndex("activo")));
        return jugador;
    }


    /**
     * Returns the _ID of a player with activo=1, the last returned if several are active, or 0
     * when none is.
     */
    public int getJugadorActivo() {
        int _idjugador = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"_ID"}, "activo=1", null, null, null, null);
        if (cursor.moveToLast()) {
            _idjugador = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _idjugador;
    }


    /**
     * Reads from the jugador table, not from personajes, despite the name. It returns "" when no
     * player has this id.
     */
    public String getNombreIdPersonaje(int id) {
        String _nombre = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"nombre"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _nombre = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _nombre;
    }

    /**
     * Returns the foto text of the player with this id, or "" for an unknown id.
     */
    public String getFotoIdPersonaje(int id) {
        String _foto = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"foto"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _foto = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _foto;
    }

    /**
     * Returns the player's movimiento, or 0 when the id matches no row.
     */
    public int getMovimientoIdPersonaje(int id) {
        int _movimiento = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"movimiento"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _movimiento = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _movimiento;
    }


    /**
     * Returns the player's vida. A missing row also yields 0, so callers cannot tell it apart from
     * a player with no life left.
     */
    public int getVidaIdPersonaje(int id) {
        int _vida = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"vida"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _vida = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _vida;
    }

    /**
     * Returns the ataque stat of the jugador row with this id, or 0.
     */
    public int getAtaqueIdPersonaje(int id) {
        int _ataque = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"ataque"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _ataque = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _ataque;
    }

    /**
     * Returns the defensa stat of the jugador row with this id, or 0.
     */
    public int getDefensaIdPersonaje(int id) {
        int _defensa = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"defensa"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _defensa = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _defensa;
    }

    /**
     * Returns the dano stat of the jugador row with this id, or 0.
     */
    public int getDanoIdPersonaje(int id) {
        int _dano = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"dano"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _dano = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dano;
    }


    /**
     * Returns jugador.dinero, which is separate from the money kept in jugador_comun and read by
     * getDineroJugador.
     */
    public int getDineroIdPersonaje(int id) {
        int _dinero = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"dinero"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _dinero = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dinero;
    }

    /**
     * Returns the first weapon slot value, 0 in the seed and for an unknown id.
     */
    public int getArma1IdPersonaje(int id) {
        int _arma1 = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"arma1"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _arma1 = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _arma1;
    }


    /**
     * Returns the second weapon slot value, 0 in the seed and for an unknown id.
     */
    public int getArma2IdPersonaje(int id) {
        int _arma2 = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador", new String[]{"arma2"}, "_ID='" + id + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _arma2 = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _arma2;
    }



//******************************JUGADOR_COMUN*************************************************************

    public void abrir_jugador_comun() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_jugador_comun() {
        this.close(); //cierra la base de datos
    }

    /**
     * Appends a money row for a player. cargar_jugador_comun inserts player 1 with 25 coins on an
     * empty table.
     */
    public void insertar_jugador_comun(int idjugador, int dinero) {
        ContentValues valores = new ContentValues();
        valores.put("idjugador", idjugador);
        valores.put("dinero", dinero);
        this.getWritableDatabase().insert("jugador_comun", null, valores);
    }

    /**
     * Finds rows by idjugador and writes that same idjugador back together with the new dinero.
     * eliminar_todas_las_tablas uses it to put player 1 back to 25.
     */
    public void editar_jugador_comun(int idjugador, int dinero) {
        ContentValues valores = new ContentValues();
        valores.put("idjugador", idjugador);
        valores.put("dinero", dinero);


        this.getWritableDatabase().update("jugador_comun", valores, "idjugador=" + idjugador, null);
    }


    public Cursor listarjugadorcomun() throws SQLException {

        // Returns all three columns sorted by idjugador. cargar_jugador_comun only reads its
        // count, and the caller closes the cursor.
        Cursor mcursorJugadorcomun = this.getReadableDatabase().query("jugador_comun", new String[]{"_ID", "idjugador", "dinero"}, null, null, null, null, "idjugador");

        if ((mcursorJugadorcomun != null) && (mcursorJugadorcomun.getCount() > 0))
            mcursorJugadorcomun.moveToFirst();
        return mcursorJugadorcomun;
    }

    /**
     * Returns idjugador of the last row returned, or 0 for an empty table. With the single seeded
     * row this is 1.
     */
    public int getIdJugadorComun() {
        int _idjugador = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador_comun", new String[]{"idjugador"}, null, null, null, null, null);
        if (cursor.moveToLast()) {
            _idjugador = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _idjugador;
    }

    /**
     * Returns the coins stored for this player in jugador_comun, or 0 when the player has no row
     * there.
     */
    public int getDineroJugador(int idjugador) {
        int _dinero = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("jugador_comun", new String[]{"dinero"}, "idjugador='" + idjugador + "'", null, null, null, null);
        if (cursor.moveToLast()) {
            _dinero = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dinero;
    }

//******************************PERSONAJES*************************************************************

    public void abrir_personajes() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_personajes() {
        this.close(); //cierra la base de datos
    }

    /**
     * Appends a character to the catalogue. cargar_personajes calls it only on an empty table.
     */
    public void insertar_personaje(String nombre, String foto, int vida, int ataque, int defensa, int dano, int arma1, int arma2, int dinero, int movimiento, int coste, int costeventa) {
        ContentValues valores = new ContentValues();
        valores.put("nombre", nombre);
        valores.put("foto", foto);
        valores.put("vida", vida);
        valores.put("ataque", ataque);
        valores.put("defensa", defensa);
        valores.put("dano", dano);
        valores.put("arma1", arma1);
        valores.put("arma2", arma2);
        valores.put("dinero", dinero);
        valores.put("movimiento", movimiento);
        valores.put("coste", coste);
        valores.put("costeventa", costeventa);

        this.getWritableDatabase().insert("personajes", null, valores);
    }

    public Cursor listarpersonajes() throws SQLException {

        // Fetches _ID and nombre only, enough for cargar_personajes to count rows. The caller
        // closes the cursor.
        Cursor mcursorPersonajes = this.getReadableDatabase().query("personajes", new String[]{"_ID", "nombre"}, null, null, null, null, "nombre");

        if ((mcursorPersonajes != null) && (mcursorPersonajes.getCount() > 0))
            mcursorPersonajes.moveToFirst();
        return mcursorPersonajes;
    }

    /**
     * Passing null as the column list selects every column, which cursorToMyPersonaje needs
     * because it looks each one up by name. Rows come back sorted by nombre.
     */
    public List<MyPersonajes> getPersonajes() {

        List<MyPersonajes> personajes = new ArrayList<MyPersonajes>();
        Cursor cursor = this.getReadableDatabase().query("personajes", null, null, null, null, null, "nombre");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            personajes.add(cursorToMyPersonaje(cursor));


            cursor.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursor.close();

        return personajes;
    }

    /**
     * Maps the named columns of a personajes row into MyPersonajes. It relies on getPersonajes
     * selecting all columns.
     */
    private MyPersonajes cursorToMyPersonaje(Cursor cursor) {
        MyPersonajes personaje = new MyPersonajes();
        personaje.setCod(cursor.getInt(cursor.getColumnIndex("_ID")));
        personaje.setNombre(cursor.getString(cursor.getColumnIndex("nombre")));
        personaje.setFoto(cursor.getString(cursor.getColumnIndex("foto")));
        personaje.setVida(cursor.getInt(cursor.getColumnIndex("vida")));
        personaje.setAtaque(cursor.getInt(cursor.getColumnIndex("ataque")));
        personaje.setDefensa(cursor.getInt(cursor.getColumnIndex("defensa")));
        personaje.setDano(cursor.getInt(cursor.getColumnIndex("dano")));
        personaje.setArma1(cursor.getInt(cursor.getColumnIndex("arma1")));
        personaje.setArma2(cursor.getInt(cursor.getColumnIndex("arma2")));
        personaje.setDinero(cursor.getInt(cursor.getColumnIndex("dinero")));
        personaje.setMovimiento(cursor.getInt(cursor.getColumnIndex("movimiento")));
        return personaje;
    }


//******************************ARMAS DEL JUGADOR*************************************************************

    public void abrir_armasjugador() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_armasjugador() {
        this.close(); //cierra la base de datos
    }

    /**
     * Stores one owned item, copying the tienda values passed in. idarmatienda keeps the link to
     * the tienda row, which getIdArmaJugador later returns.
     */
    public void insertar_armasjugador(int idarmatienda, String nombre, String tipo, String descripcion, int vida, int ataque, int defensa, int dano, int movimiento, int dinero, int coste, int costeventa, int cantidad, int tiempo, int asignada, int idjugadorasignada, int usoinmediato) {
        ContentValues valores = new ContentValues();
        valores.put("idarmatienda", idarmatienda);
        valores.put("nombre", nombre);
        valores.put("tipo", tipo);
        valores.put("descripcion", descripcion);
        valores.put("vida", vida);
        valores.put("ataque", ataque);
        valores.put("defensa", defensa);
        valores.put("dano", dano);
        valores.put("movimiento", movimiento);
        valores.put("dinero", dinero);
        valores.put("coste", coste);
        valores.put("costeventa", costeventa);
        valores.put("cantidad", cantidad);
        valores.put("tiempo", tiempo);
        valores.put("asignada", asignada);
        valores.put("idjugadorasignada", idjugadorasignada);
        valores.put("usoinmediato", usoinmediato);

        this.getWritableDatabase().insert("armas_jugador", null, valores);
    }


    /**
     * Sets the assignment flag and the owning player for the item with this _ID, leaving its stats
     * and amount unchanged.
     */
    public void editar_armas_jugador_asignada(int id, int asignada, int idjugadorasignada) {
        ContentValues valores = new ContentValues();
        valores.put("asignada", asignada);
        valores.put("idjugadorasignada", idjugadorasignada);
        this.getWritableDatabase().update("armas_jugador", valores, "_ID=" + id, null);
    }


    /**
     * Sets the held amount for the item with this _ID. An amount of 0 leaves the row in place,
     * whereas eliminarArmaJugadorUsadaInmediatamente removes it.
     */
    public void editar_cantidad_armas_jugador(int id, int cantidad) {
        ContentValues valores = new ContentValues();
        valores.put("cantidad", cantidad);
        this.getWritableDatabase().update("armas_jugador", valores, "_ID=" + id, null);
    }

    /**
     * Deletes only the item with this _ID. Other copies of the same tienda item stay, because each
     * has its own _ID.
     */
    public void eliminarArmaJugadorUsadaInmediatamente(int id) {
        this.getWritableDatabase().delete("armas_jugador", "_ID=" + id, null);
    }


    public Cursor listararmasjugador() throws SQLException {

        // Fetches _ID and nombre sorted by name for the empty check in cargar_jugador_armas. The
        // caller closes the cursor.
        Cursor mcursorArmasJugador = this.getReadableDatabase().query("armas_jugador", new String[]{"_ID", "nombre"}, null, null, null, null, "nombre");

        if ((mcursorArmasJugador != null) && (mcursorArmasJugador.getCount() > 0))
            mcursorArmasJugador.moveToFirst();
        return mcursorArmasJugador;
    }

    public List<MyArmaJugador> getArmaJugador() {

        List<MyArmaJugador> armasjugador = new ArrayList<MyArmaJugador>();
        // Selects every column with a null projection, so cursorToMyArmaJugador can find each one
        // by name. Rows come back sorted by nombre.
        Cursor cursor = this.getReadableDatabase().query("armas_jugador", null, null, null, null, null, "nombre");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            armasjugador.add(cursorToMyArmaJugador(cursor));


            cursor.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursor.close();

        return armasjugador;
    }

    /**
     * The MyArmaJugador id is filled from idarmatienda, the tienda _ID, while cod holds this
     * table's own _ID. Callers must not mix the two up.
     */
    private MyArmaJugador cursorToMyArmaJugador(Cursor cursor) {
        MyArmaJugador armajugador = new MyArmaJugador();
        armajugador.setCod(cursor.getInt(cursor.getColumnIndex("_ID")));
        armajugador.setId(cursor.getInt(cursor.getColumnIndex("idarmatienda")));
        armajugador.setNombre(cursor.getString(cursor.getColumnIndex("nombre")));
        armajugador.setTipo(cursor.getString(cursor.getColumnIndex("tipo")));
        armajugador.setDescripcion(cursor.getString(cursor.getColumnIndex("descripcion")));
        armajugador.setVida(cursor.getInt(cursor.getColumnIndex("vida")));
        armajugador.setAtaque(cursor.getInt(cursor.getColumnIndex("ataque")));
        armajugador.setDefensa(cursor.getInt(cursor.getColumnIndex("defensa")));
        armajugador.setDano(cursor.getInt(cursor.getColumnIndex("dano")));
        armajugador.setMovimiento(cursor.getInt(cursor.getColumnIndex("movimiento")));
        armajugador.setDinero(cursor.getInt(cursor.getColumnIndex("dinero")));
        armajugador.setCoste(cursor.getInt(cursor.getColumnIndex("coste")));
        armajugador.setCosteventa(cursor.getInt(cursor.getColumnIndex("costeventa")));
        armajugador.setCantidad(cursor.getInt(cursor.getColumnIndex("cantidad")));
        armajugador.setTiempo(cursor.getInt(cursor.getColumnIndex("tiempo")));
        armajugador.setAsignada(cursor.getInt(cursor.getColumnIndex("asignada")));
        armajugador.setIdjugadorasignada(cursor.getInt(cursor.getColumnIndex("idjugadorasignada")));
        armajugador.setUsoinmediato(cursor.getInt(cursor.getColumnIndex("usoinmediato")));
        return armajugador;
    }


    /**
     * idobjeto is matched against this table's own _ID, and the method returns idarmatienda, the
     * tienda _ID the item came from. It returns 0 when no row matches.
     */
    public int getIdArmaJugador(int idobjeto) {
        int _id = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"idarmatienda"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _id = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _id;
    }


    /**
     * Returns the item's name by armas_jugador _ID, or "" when none matches.
     */
    public String getNombreArmaJugador(int idobjeto) {
        String _nombre = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"nombre"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _nombre = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _nombre;
    }

    /**
     * Returns the copied tipo string, one of the four shop categories, or "" for an unknown id.
     */
    public String getTipoArmaJugador(int idobjeto) {
        String _tipo = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"tipo"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _tipo = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _tipo;
    }


    /**
     * Returns the copied description text, or "" for an unknown id.
     */
    public String getDescripcionArmaJugador(int idobjeto) {
        String _descripcion = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"descripcion"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _descripcion = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _descripcion;
    }

    /**
     * Returns the vida bonus copied from the shop, which is non-zero only for food in the seed.
     */
    public int getVidaArmaJugador(int idobjeto) {
        int _vida = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"vida"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _vida = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _vida;
    }

    /**
     * Returns the copied ataque value, or 0 when no item has this id.
     */
    public int getAtaqueArmaJugador(int idobjeto) {
        int _ataque = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"ataque"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _ataque = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _ataque;
    }

    /**
     * Returns the copied defensa value, or 0 when no item has this id.
     */
    public int getDefensaArmaJugador(int idobjeto) {
        int _defensa = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"defensa"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _defensa = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _defensa;
    }

    /**
     * Returns the copied dano value, or 0 when no item has this id.
     */
    public int getDanoArmaJugador(int idobjeto) {
        int _dano = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"dano"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _dano = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dano;
    }

    /**
     * Returns the copied movimiento value, which only the speed potion sets in the shop seed.
     */
    public int getMovimientoArmaJugador(int idobjeto) {
        int _movimiento = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"movimiento"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _movimiento = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _movimiento;
    }

    /**
     * Returns the copied dinero value, 0 for every seeded shop item and for an unknown id.
     */
    public int getDineroArmaJugador(int idobjeto) {
        int _dinero = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"dinero"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _dinero = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dinero;
    }


    /**
     * Returns the purchase price copied with the item, or 0 for an unknown id.
     */
    public int getCosteArmaJugador(int idobjeto) {
        int _coste = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"coste"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _coste = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _coste;
    }


    /**
     * Returns costeventa copied with the item, or 0 for an unknown id.
     */
    public int getCosteVentaArmaJugador(int idobjeto) {
        int _costeventa = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"costeventa"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _costeventa = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _costeventa;
    }

    /**
     * Returns the held amount that editar_cantidad_armas_jugador maintains, or 0 when the row is
     * gone.
     */
    public int getCantidadArmaJugador(int idobjeto) {
        int _cantidad = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"cantidad"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _cantidad = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _cantidad;
    }


    /**
     * Returns the tiempo value copied from the shop, 0 for every seeded item.
     */
    public int getTiempoArmaJugador(int idobjeto) {
        int _tiempo = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"tiempo"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _tiempo = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _tiempo;
    }


    /**
     * Returns usoinmediato, 1 for food and the speed potion in the shop seed and 0 otherwise.
     */
    public int getUsoinmediatoArmaJugador(int idobjeto) {
        int _usoinmediato = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("armas_jugador", new String[]{"usoinmediato"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _usoinmediato = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _usoinmediato;
    }

//******************************ENEMIGOS*************************************************************

    public void abrir_enemigos() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_enemigos() {
        this.close(); //cierra la base de datos
    }

    /**
     * The argument order puts movimiento before dinero, as in the table, and cargar_enemigos
     * supplies the values in that order.
     */
    public void insertar_enemigo(String nombre, String foto, int vida, int ataque, int defensa, int dano, int arma1, int arma2, int movimiento, int dinero) {
        ContentValues valores = new ContentValues();
        valores.put("nombre", nombre);
        valores.put("foto", foto);
        valores.put("vida", vida);
        valores.put("ataque", ataque);
        valores.put("defensa", defensa);
        valores.put("dano", dano);
        valores.put("arma1", arma1);
        valores.put("arma2", arma2);
        valores.put("movimiento", movimiento);
        valores.put("dinero", dinero);
        this.getWritableDatabase().insert("enemigos", null, valores);
    }


    /**
     * Rewrites vida, ataque, defensa, dano and dinero of one enemy by _ID. movimiento and the
     * weapon slots are left alone.
     */
    public void editar_enemigo(int idenemigo, int vida, int ataque, int defensa, int dano, int dinero) {
        ContentValues valores = new ContentValues();
        valores.put("vida", vida);
        valores.put("ataque", ataque);
        valores.put("defensa", defensa);
        valores.put("dano", dano);
        valores.put("dinero", dinero);
        this.getWritableDatabase().update("enemigos", valores, "_ID=" + idenemigo, null);
    }

    public Cursor listarenemigos() throws SQLException {

        // Fetches _ID and nombre only for cargar_enemigos' empty check, and the caller closes the
        // cursor.
        Cursor mcursorEnemigos = this.getReadableDatabase().query("enemigos", new String[]{"_ID", "nombre"}, null, null, null, null, "nombre");

        if ((mcursorEnemigos != null) && (mcursorEnemigos.getCount() > 0))
            mcursorEnemigos.moveToFirst();
        return mcursorEnemigos;
    }

    public List<MyEnemigos> getEnemigos() {

        List<MyEnemigos> enemigos = new ArrayList<MyEnemigos>();
        // Selects all columns so that cursorToMyEnemigos can resolve each name, sorted by nombre.
        Cursor cursor = this.getReadableDatabase().query("enemigos", null, null, null, null, null, "nombre");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            enemigos.add(cursorToMyEnemigos(cursor));


            cursor.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursor.close();

        return enemigos;
    }

    /**
     * Maps every enemigos column into MyEnemigos, so it depends on getEnemigos selecting all
     * columns.
     */
    private MyEnemigos cursorToMyEnemigos(Cursor cursor) {
        MyEnemigos enemigo = new MyEnemigos();
        enemigo.setCod(cursor.getInt(cursor.getColumnIndex("_ID")));
        enemigo.setNombre(cursor.getString(cursor.getColumnIndex("nombre")));
        enemigo.setFoto(cursor.getString(cursor.getColumnIndex("foto")));
        enemigo.setVida(cursor.getInt(cursor.getColumnIndex("vida")));
        enemigo.setAtaque(cursor.getInt(cursor.getColumnIndex("ataque")));
        enemigo.setDefensa(cursor.getInt(cursor.getColumnIndex("defensa")));
        enemigo.setDano(cursor.getInt(cursor.getColumnIndex("dano")));
        enemigo.setArma1(cursor.getInt(cursor.getColumnIndex("arma1")));
        enemigo.setArma2(cursor.getInt(cursor.getColumnIndex("arma2")));
        enemigo.setMovimiento(cursor.getInt(cursor.getColumnIndex("movimiento")));
        enemigo.setDinero(cursor.getInt(cursor.getColumnIndex("dinero")));
        return enemigo;
    }

    /**
     * Returns an enemy's name by _ID, or "" when the id does not exist.
     */
    public String getNombreEnemigo(int idenemigo) {
        String _nombre = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigos", new String[]{"nombre"}, "_ID=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _nombre = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _nombre;
    }


    /**
     * Quotes the id, unlike the neighbouring getters; integer affinity on _ID makes both forms
     * match the same row.
     */
    public String getFotoIdEnemigo(int idenemigo) {
        String _foto = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigos", new String[]{"foto"}, "_ID='" + idenemigo + "'", null, null, null, null);

        if (cursor.moveToLast()) {
            _foto = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _foto;
    }


    /**
     * Returns the base vida from enemigos, not the current value kept in enemigoactivo.
     */
    public int getVidaEnemigo(int idenemigo) {
        int _vida = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigos", new String[]{"vida"}, "_ID=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _vida = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _vida;
    }

    /**
     * Returns the base ataque of the enemy with this _ID, or 0 when there is none.
     */
    public int getAtaqueEnemigo(int idenemigo) {
        int _ataque = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigos", new String[]{"ataque"}, "_ID=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _ataque = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _ataque;
    }

    /**
     * Returns the base defensa of the enemy with this _ID, or 0 when there is none.
     */
    public int getDefensaEnemigo(int idenemigo) {
        int _defensa = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigos", new String[]{"defensa"}, "_ID=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _defensa = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _defensa;
    }

    /**
     * Returns the base dano of the enemy with this _ID, or 0 when there is none.
     */
    public int getDanoEnemigo(int idenemigo) {
        int _dano = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigos", new String[]{"dano"}, "_ID=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _dano = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dano;
    }


    /**
     * Returns the dinero stored for the enemy, from 10 to 100 in the seed, or 0 for an unknown id.
     */
    public int getDineroEnemigo(int idenemigo) {
        int _dinero = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigos", new String[]{"dinero"}, "_ID=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _dinero = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dinero;
    }

//******************************ENEMIGO ACTIVO*************************************************************

    public void abrir_enemigoactivo() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_enemigoactivo() {
        this.close(); //cierra la base de datos
    }

    /**
     * Inserts a fresh copy on each call, and nothing here prevents two rows with the same
     * idenemigo. In that case the getters below read the last one returned.
     */
    public void insertar_enemigoactivo(int idenemigo, String nombre, String foto, int vida, int ataque, int defensa, int dano, int arma1, int arma2, int movimiento, int dinero) {
        ContentValues valores = new ContentValues();
        valores.put("idenemigo", idenemigo);
        valores.put("nombre", nombre);
        valores.put("foto", foto);
        valores.put("vida", vida);
        valores.put("ataque", ataque);
        valores.put("defensa", defensa);
        valores.put("dano", dano);
        valores.put("arma1", arma1);
        valores.put("arma2", arma2);
        valores.put("movimiento", movimiento);
        valores.put("dinero", dinero);
        this.getWritableDatabase().insert("enemigoactivo", null, valores);
    }

    /**
     * Matches by idenemigo, not _ID, updating every copy of that enemy, and writes idenemigo back
     * unchanged alongside the new vida.
     */
    public void editar_vida_enemigo_activo(int idenemigo, int vida) {
        ContentValues valores = new ContentValues();
        valores.put("idenemigo", idenemigo);
        valores.put("vida", vida);
        this.getWritableDatabase().update("enemigoactivo", valores, "idenemigo=" + idenemigo, null);
    }


    /**
     * Returns the _ID of the last row returned, or 0 when no enemy copy is stored.
     */
    public int getLastIdEnemigoActivo() {
        int _idenemigoactivo = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigoactivo", new String[]{"_ID"}, null, null, null, null, null);

        if (cursor.moveToLast()) {
            _idenemigoactivo = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _idenemigoactivo;
    }

    /**
     * Empties the table, so every getter below returns 0 or "" until insertar_enemigoactivo runs
     * again.
     */
    public void eliminarEnemigoActivo() {
        this.getWritableDatabase().delete("enemigoactivo", null, null);
    }

    /**
     * Looks the copy up by idenemigo, the enemigos id, and returns "" when no copy exists.
     */
    public String getNombreEnemigoActivo(int idenemigo) {
        String _nombre = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigoactivo", new String[]{"nombre"}, "idenemigo=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _nombre = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _nombre;
    }


    /**
     * Returns the current vida of the active copy, the value editar_vida_enemigo_activo changes,
     * or 0 when no copy exists.
     */
    public int getVidaEnemigoActivo(int idenemigo) {
        int _vida = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigoactivo", new String[]{"vida"}, "idenemigo=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _vida = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _vida;
    }

    /**
     * Returns the copy's ataque, or 0 when no copy with this idenemigo exists.
     */
    public int getAtaqueEnemigoActivo(int idenemigo) {
        int _ataque = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigoactivo", new String[]{"ataque"}, "idenemigo=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _ataque = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _ataque;
    }

    /**
     * Returns the copy's defensa, or 0 when no copy with this idenemigo exists.
     */
    public int getDefensaEnemigoActivo(int idenemigo) {
        int _defensa = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigoactivo", new String[]{"defensa"}, "idenemigo=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _defensa = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _defensa;
    }

    /**
     * Returns the copy's dano, or 0 when no copy with this idenemigo exists.
     */
    public int getDanoEnemigoActivo(int idenemigo) {
        int _dano = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigoactivo", new String[]{"dano"}, "idenemigo=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _dano = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dano;
    }


    /**
     * Returns the copy's dinero, or 0 when no copy with this idenemigo exists.
     */
    public int getDineroEnemigoActivo(int idenemigo) {
        int _dinero = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("enemigoactivo", new String[]{"dinero"}, "idenemigo=" + idenemigo, null, null, null, null);

        if (cursor.moveToLast()) {
            _dinero = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dinero;
    }

//******************************TIENDA*************************************************************

    public void abrir_tienda() {
        this.getWritableDatabase(); //se invoca para que cree la base de datos
    }

    public void cerrar_tienda() {
        this.close(); //cierra la base de datos
    }

    /**
     * Appends one catalogue item. cargar_tienda is its only caller here and runs it only on an
     * empty table.
     */
    public void insertar_tienda(String nombre, String tipo, String descripcion, int vida, int ataque, int defensa, int dano, int movimiento, int dinero, int coste, int costeventa, int cantidad, int tiempo, int usoinmediato) {
        ContentValues valores = new ContentValues();

        valores.put("nombre", nombre);
        valores.put("tipo", tipo);
        valores.put("descripcion", descripcion);
        valores.put("vida", vida);
        valores.put("ataque", ataque);
        valores.put("defensa", defensa);
        valores.put("dano", dano);
        valores.put("movimiento", movimiento);
        valores.put("dinero", dinero);
        valores.put("coste", coste);
        valores.put("costeventa", costeventa);
        valores.put("cantidad", cantidad);
        valores.put("tiempo", tiempo);
        valores.put("usoinmediato", usoinmediato);

        this.getWritableDatabase().insert("tienda", null, valores);
    }

    /**
     * Sets the amount for the shop item with this _ID. Other columns and other items are
     * unaffected.
     */
    public void editar_cantidad_tienda(int id, int cantidad) {
        ContentValues valores = new ContentValues();
        valores.put("cantidad", cantidad);
        this.getWritableDatabase().update("tienda", valores, "_ID=" + id, null);
    }


    public Cursor listartienda() throws SQLException {

        // Fetches _ID and nombre sorted by name, used by cargar_tienda only for its row count.
        Cursor mcursorTienda = this.getReadableDatabase().query("tienda", new String[]{"_ID", "nombre"}, null, null, null, null, "nombre");

        if ((mcursorTienda != null) && (mcursorTienda.getCount() > 0))
            mcursorTienda.moveToFirst();
        return mcursorTienda;
    }


    /**
     * Returns the ATAQUE items sorted by name. The filter is an exact, case-sensitive comparison,
     * so a row stored as "ataque" would not appear.
     */
    public List<MyTienda> getTiendaAtaque() {

        List<MyTienda> objetos = new ArrayList<MyTienda>();
        Cursor cursor = this.getReadableDatabase().query("tienda", new String[]{"_ID", "nombre", "tipo", "descripcion", "vida", "ataque", "defensa", "dano", "movimiento", "dinero", "coste", "costeventa", "cantidad", "tiempo", "usoinmediato"}, "tipo='ATAQUE'", null, null, null, "nombre");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            objetos.add(cursorToMyTienda(cursor));


            cursor.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursor.close();

        return objetos;
    }


    /**
     * Same projection and mapping as getTiendaAtaque, filtered on tipo DEFENSA.
     */
    public List<MyTienda> getTiendaDefensa() {

        List<MyTienda> objetos = new ArrayList<MyTienda>();
        Cursor cursor = this.getReadableDatabase().query("tienda", new String[]{"_ID", "nombre", "tipo", "descripcion", "vida", "ataque", "defensa", "dano", "movimiento", "dinero", "coste", "costeventa", "cantidad", "tiempo", "usoinmediato"}, "tipo='DEFENSA'", null, null, null, "nombre");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            objetos.add(cursorToMyTienda(cursor));


            cursor.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursor.close();

        return objetos;
    }



    /**
     * Same query shape, filtered on tipo COMIDA. In the seed these items raise only vida.
     */
    public List<MyTienda> getTiendaComida() {

        List<MyTienda> objetos = new ArrayList<MyTienda>();
        Cursor cursor = this.getReadableDatabase().query("tienda", new String[]{"_ID", "nombre", "tipo", "descripcion", "vida", "ataque", "defensa", "dano", "movimiento", "dinero", "coste", "costeventa", "cantidad", "tiempo", "usoinmediato"}, "tipo='COMIDA'", null, null, null, "nombre");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            objetos.add(cursorToMyTienda(cursor));


            cursor.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursor.close();

        return objetos;
    }


    /**
     * Same query shape, filtered on tipo HECHIZO, which holds three items in the seed.
     */
    public List<MyTienda> getTiendaHechizo() {

        List<MyTienda> objetos = new ArrayList<MyTienda>();
        Cursor cursor = this.getReadableDatabase().query("tienda", new String[]{"_ID", "nombre", "tipo", "descripcion", "vida", "ataque", "defensa", "dano", "movimiento", "dinero", "coste", "costeventa", "cantidad", "tiempo", "usoinmediato"}, "tipo='HECHIZO'", null, null, null, "nombre");
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            objetos.add(cursorToMyTienda(cursor));


            cursor.moveToNext();
        }
        // asegurarse de cerrar el cursor
        cursor.close();

        return objetos;
    }


    /**
     * Needs every column listed in the getTienda* projections, since each value is found by name.
     */
    private MyTienda cursorToMyTienda(Cursor cursor) {
        MyTienda objeto = new MyTienda();
        objeto.setCod(cursor.getInt(cursor.getColumnIndex("_ID")));
        objeto.setNombre(cursor.getString(cursor.getColumnIndex("nombre")));
        objeto.setTipo(cursor.getString(cursor.getColumnIndex("tipo")));
        objeto.setDescripcion(cursor.getString(cursor.getColumnIndex("descripcion")));
        objeto.setVida(cursor.getInt(cursor.getColumnIndex("vida")));
        objeto.setAtaque(cursor.getInt(cursor.getColumnIndex("ataque")));
        objeto.setDefensa(cursor.getInt(cursor.getColumnIndex("defensa")));
        objeto.setDano(cursor.getInt(cursor.getColumnIndex("dano")));
        objeto.setMovimiento(cursor.getInt(cursor.getColumnIndex("movimiento")));
        objeto.setDinero(cursor.getInt(cursor.getColumnIndex("dinero")));
        objeto.setCoste(cursor.getInt(cursor.getColumnIndex("coste")));
        objeto.setCosteventa(cursor.getInt(cursor.getColumnIndex("costeventa")));
        objeto.setCantidad(cursor.getInt(cursor.getColumnIndex("cantidad")));
        objeto.setTiempo(cursor.getInt(cursor.getColumnIndex("tiempo")));
        objeto.setUsoinmediato(cursor.getInt(cursor.getColumnIndex("usoinmediato")));
        return objeto;
    }



    /**
     * Returns idobjeto itself when a tienda row with that _ID exists and 0 otherwise, which makes
     * it a presence check.
     */
    public int getIdObjetoTienda(int idobjeto) {
        int _id = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"_ID"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _id = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _id;
    }



    /**
     * Returns the shop item's name by _ID, or "" when none matches.
     */
    public String getNombreObjetoTienda(int idobjeto) {
        String _nombre = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"nombre"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _nombre = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _nombre;
    }

    /**
     * Returns one of the four category strings, or "" for an unknown id.
     */
    public String getTipoObjetoTienda(int idobjeto) {
        String _tipo = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"tipo"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _tipo = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _tipo;
    }

    /**
     * Returns the description text of the item, or "" for an unknown id.
     */
    public String getDescripcionObjetoTienda(int idobjeto) {
        String _descripcion = "";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"descripcion"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _descripcion = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return _descripcion;
    }


    /**
     * Returns the vida bonus, 1 or 2 for food in the seed and 0 elsewhere.
     */
    public int getVidaObjetoTienda(int idobjeto) {
        int _vida = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"vida"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _vida = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _vida;
    }


    /**
     * Returns the ataque bonus, from 1 to 6 for ATAQUE items in the seed.
     */
    public int getAtaqueObjetoTienda(int idobjeto) {
        int _ataque = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"ataque"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _ataque = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _ataque;
    }



    /**
     * Returns the defensa bonus, from 2 to 7 for DEFENSA items in the seed.
     */
    public int getDefensaObjetoTienda(int idobjeto) {
        int _defensa = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"defensa"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _defensa = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _defensa;
    }


    /**
     * Returns the dano bonus, set for ATAQUE items and two of the spells.
     */
    public int getDanoObjetoTienda(int idobjeto) {
        int _dano = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"dano"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _dano = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dano;
    }



    /**
     * Returns the movimiento bonus, 1 for the speed potion and 0 for every other seeded item.
     */
    public int getMovimientoObjetoTienda(int idobjeto) {
        int _movimiento = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"movimiento"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _movimiento = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _movimiento;
    }



    /**
     * Returns the dinero column, 0 for every seeded item and for an unknown id.
     */
    public int getDineroObjetoTienda(int idobjeto) {
        int _dinero = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"dinero"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _dinero = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _dinero;
    }


    /**
     * Returns the purchase price, for example 100 for ESPADA DEL ALBA, or 0 for an unknown id.
     */
    public int getCosteObjetoTienda(int idobjeto) {
        int _coste = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"coste"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _coste = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _coste;
    }



    /**
     * Returns costeventa, for example 65 for ESPADA DEL ALBA and 0 for food.
     */
    public int getCosteVentaObjetoTienda(int idobjeto) {
        int _costeventa = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"costeventa"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _costeventa = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _costeventa;
    }




    /**
     * Returns the stock amount, 1 for every item in the seed, until editar_cantidad_tienda changes
     * it.
     */
    public int getCantidadObjetoTienda(int idobjeto) {
        int _cantidad = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"cantidad"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _cantidad = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _cantidad;
    }


    /**
     * Returns tiempo, which every seeded item leaves at 0.
     */
    public int getTiempoObjetoTienda(int idobjeto) {
        int _tiempo = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"tiempo"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _tiempo = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _tiempo;
    }


    /**
     * Returns usoinmediato, 1 for the five food items and the speed potion.
     */
    public int getUsoinmediatoObjetoTienda(int idobjeto) {
        int _usoinmediato = 0;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("tienda", new String[]{"usoinmediato"}, "_ID=" + idobjeto, null, null, null, null);

        if (cursor.moveToLast()) {
            _usoinmediato = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return _usoinmediato;
    }




    /**
     * Opens first so the table exists, seeds vista 0 only when the table is empty, then closes the
     * cursor before closing the database. Calling it again on a seeded database changes nothing.
     */
    public void cargarHistoria(){
        abrir_historia();
        Cursor cursorHistoria = listarhistoria();
        if (cursorHistoria.getCount() == 0) {
            insertar_historia(0);
        }
        cursorHistoria.close();
        cerrar_historia();
    }


    /**
     * Same pattern as cargarHistoria: a fresh database starts with 5 continues, and later calls
     * leave the stored count alone.
     */
    public void cargarContinues(){
        abrir_continues();
        Cursor cursorContinues = listarcontinues();
        if (cursorContinues.getCount() == 0) {
            insertar_continues(5);
        }
        cursorContinues.close();
        cerrar_continues();
    }


    /**
     * Seeds six levels in orden 1 to 6, with only level 1 unlocked (bloqueado 0) and none
     * finished. eliminar_todas_las_tablas restores this same state.
     */
    public void cargarNiveles(){
        abrir_niveles();
        Cursor cursorNiveles = listarniveles();
        if (cursorNiveles.getCount() == 0) {
            insertar_niveles(1, "1", "EL BOSQUE", "El bosque son un sitio ...", "bosque", 0, 0);
            insertar_niveles(2, "2", "LAS CIENAGAS", "Las cienagas son un sitio ...", "cienagas", 1, 0);
            insertar_niveles(3, "3", "LA CUEVA", "La cueva son un sitio ...", "cueva", 1, 0);
            insertar_niveles(4, "4", "LAS CATACUMBAS", "Las catacumbas son un sitio ...", "catacumbas", 1, 0);
            insertar_niveles(5, "5", "LAS MAZMORRAS", "Las mazmorras son un sitio ...", "mazmorras", 1, 0);
            insertar_niveles(6, "6", "EL CASTILLO", "El castillo son un sitio ...", "castillo", 1, 0);
        }
        cursorNiveles.close();
        cerrar_niveles();
    }


    /**
     * Seeds 36 sublevels, six per level, and only 1-1 starts unlocked. The image name appends the
     * two digits, so sublevel 3-4 uses subnivel34.
     */
    public void cargarSubNiveles(){
        abrir_subniveles();
        Cursor cursorSubNiveles = listarsubniveles();
        if (cursorSubNiveles.getCount() == 0) {
            insertar_subniveles(1, 1, "1-1","", "", "subnivel11", 0, 0);
            insertar_subniveles(1, 2, "1-2","", "", "subnivel12", 1, 0);
            insertar_subniveles(1, 3, "1-3","", "", "subnivel13", 1, 0);
            insertar_subniveles(1, 4, "1-4","", "", "subnivel14", 1, 0);
            insertar_subniveles(1, 5, "1-5","", "", "subnivel15", 1, 0);
            insertar_subniveles(1, 6, "1-6","", "", "subnivel16", 1, 0);

            insertar_subniveles(2, 1, "2-1","", "", "subnivel21", 1, 0);
            insertar_subniveles(2, 2, "2-2","", "", "subnivel22", 1, 0);
            insertar_subniveles(2, 3, "2-3","", "", "subnivel23", 1, 0);
            insertar_subniveles(2, 4, "2-4","", "", "subnivel24", 1, 0);
            insertar_subniveles(2, 5, "2-5","", "", "subnivel25", 1, 0);
            insertar_subniveles(2, 6, "2-6","", "", "subnivel26", 1, 0);

            insertar_subniveles(3, 1, "3-1","", "", "subnivel31", 1, 0);
            insertar_subniveles(3, 2, "3-2","", "", "subnivel32", 1, 0);
            insertar_subniveles(3, 3, "3-3","", "", "subnivel33", 1, 0);
            insertar_subniveles(3, 4, "3-4","", "", "subnivel34", 1, 0);
            insertar_subniveles(3, 5, "3-5","", "", "subnivel35", 1, 0);
            insertar_subniveles(3, 6, "3-6","", "", "subnivel36", 1, 0);

            insertar_subniveles(4, 1, "4-1","", "", "subnivel41", 1, 0);
            insertar_subniveles(4, 2, "4-2","", "", "subnivel42", 1, 0);
            insertar_subniveles(4, 3, "4-3","", "", "subnivel43", 1, 0);
            insertar_subniveles(4, 4, "4-4","", "", "subnivel44", 1, 0);
            insertar_subniveles(4, 5, "4-5","", "", "subnivel45", 1, 0);
            insertar_subniveles(4, 6, "4-6","", "", "subnivel46", 1, 0);

            insertar_subniveles(5, 1, "5-1","", "", "subnivel51", 1, 0);
            insertar_subniveles(5, 2, "5-2","", "", "subnivel52", 1, 0);
            insertar_subniveles(5, 3, "5-3","", "", "subnivel53", 1, 0);
            insertar_subniveles(5, 4, "5-4","", "", "subnivel54", 1, 0);
            insertar_subniveles(5, 5, "5-5","", "", "subnivel55", 1, 0);
            insertar_subniveles(5, 6, "5-6","", "", "subnivel56", 1, 0);

            insertar_subniveles(6, 1, "6-1","", "", "subnivel61", 1, 0);
            insertar_subniveles(6, 2, "6-2","", "", "subnivel62", 1, 0);
            insertar_subniveles(6, 3, "6-3","", "", "subnivel63", 1, 0);
            insertar_subniveles(6, 4, "6-4","", "", "subnivel64", 1, 0);
            insertar_subniveles(6, 5, "6-5","", "", "subnivel65", 1, 0);
            insertar_subniveles(6, 6, "6-6","", "", "subnivel66", 1, 0);
        }
        cursorSubNiveles.close();
        cerrar_subniveles();

    }


    /**
     * Seeds 18 entries. On a fresh table the four traps get _ID 1 to 4 and VIDA EXTRA gets 5. The
     * coin prizes of 10, 20 and 50 get 6 to 8, and the enemies get 9 to 18, pointing to enemigos 1
     * to 10.
     */
    public void cargarObjetos(){
        abrir_objetos();
        Cursor cursorObjetos = listarobjetos();
        if (cursorObjetos.getCount() == 0) {
            insertar_objeto("BOMBA", "Trampa", "", 1, 0, 0, 0);
            insertar_objeto("AGUJERO", "Trampa", "", 1, 0, 0, 0);
            insertar_objeto("LANZAS", "Trampa", "", 1, 0, 0, 0);
            insertar_objeto("PIEDRAS", "Trampa", "", 1, 0, 0, 0);

            insertar_objeto("VIDA EXTRA", "Premio", "Vida", 0, 1, 0, 0);
            insertar_objeto("MONEDAS DE ORO 10", "Premio", "Dinero", 0, 0, 10, 0);
            insertar_objeto("MONEDAS DE ORO 20", "Premio", "Dinero", 0, 0, 20, 0);
            insertar_objeto("MONEDAS DE ORO 50", "Premio", "Dinero", 0, 0, 50, 0);

            insertar_objeto("ENEMIGO1", "Enemigo", "", 0, 0, 0, 1);
            insertar_objeto("ENEMIGO2", "Enemigo", "", 0, 0, 0, 2);
            insertar_objeto("ENEMIGO3", "Enemigo", "", 0, 0, 0, 3);
            insertar_objeto("ENEMIGO4", "Enemigo", "", 0, 0, 0, 4);
            insertar_objeto("ENEMIGO5", "Enemigo", "", 0, 0, 0, 5);
            insertar_objeto("ENEMIGO6", "Enemigo", "", 0, 0, 0, 6);
            insertar_objeto("ENEMIGO7", "Enemigo", "", 0, 0, 0, 7);
            insertar_objeto("ENEMIGO8", "Enemigo", "", 0, 0, 0, 8);
            insertar_objeto("ENEMIGO9", "Enemigo", "", 0, 0, 0, 9);
            insertar_objeto("ENEMIGO10", "Enemigo", "", 0, 0, 0, 10);

        }
        cursorObjetos.close();
        cerrar_objetos();
    }


    /**
     * Generates a 9 by 9 board for one level and sublevel only when it has no cells yet, so
     * reloading a board keeps its earlier state. Each cell gets a random object number below
     * _ultimoidObjetos.
     */
    public void cargarTablero(int idnivel, int idsubnivel, int _ultimoidObjetos,int _idjugador){
        int d;
        abrir_tablero();
        Cursor cursor = listartablero(idnivel, idsubnivel);
        if (cursor.getCount() == 0) {
            // cont1 and cont2 both run from 1 to 9, giving 81 cells, and the != test ends each
            // loop when the counter reaches 10.
            for (int cont1 = 1; cont1 != 10; cont1++) {
                for (int cont2 = 1; cont2 != 10; cont2++) {
                    String a = String.valueOf(cont1);
                    String b = String.valueOf(cont2);
                    // Joining the two single digits builds the cell number, equal to
                    // cont1*10+cont2: cont1 3 and cont2 7 give "37", then 37.
                    String c = a + b;
                    d = Integer.parseInt(c);

                    //generamos un random para decidir el objeto de la casilla
                    int objeto;
                    // Random.nextInt(bound) returns a value from 0 to bound-1 and throws
                    // IllegalArgumentException when bound is 0 or negative. With a bound of 18,
                    // objeto ranges from 0 to 17.
                    Random rand = new Random();
                    objeto = rand.nextInt(_ultimoidObjetos);

                    //la casilla 91 es la de salida y queda ocupada por el jugador
                    if (cont1 == 9&&cont2 == 1) {
                        // Cell 91 (row 9, column 1) starts with ocupada 1 and idjugador set to
                        // _idjugador, and it still receives a random objeto.
                        insertar_casilla(idnivel, idsubnivel, 1, d, cont1, cont2, objeto, 1,_idjugador);
                        //la casilla 19 siempre tiene el objeto 99
                    } else if (cont1 == 1&&cont2 == 9) {
                        // Cell 19 (row 1, column 9) always gets objeto 99 instead of a random
                        // value and starts unoccupied.
                        insertar_casilla(idnivel, idsubnivel, 1, d, cont1, cont2, 99, 0,0);
                    } else {
                        insertar_casilla(idnivel, idsubnivel, 1, d, cont1, cont2, objeto, 0,0);
                    }
                }
            }
        }
        // The cursor is closed before the database so that the close in cerrar_tablero does not
        // happen under an open cursor.
        cursor.close();
        cerrar_tablero();
    }

    /**
     * Seeds one player with vida 3, ataque 2, defensa 2, dano 1, 25 coins and movimiento 1. On a
     * fresh table it gets _ID 1, the id that eliminar_todas_las_tablas edits.
     */
    public void cargar_jugadores(){
        abrir_jugadores();
        Cursor cursorJugadores = listarjugadores();
        if (cursorJugadores.getCount() == 0) {
            //arma1 y arma2 se asignan a 0 y activo a 1
            insertar_jugador("SERGIUS", "guerrero", 3,2,2,1,0, 0, 25, 1, 1);
        }
        cursorJugadores.close();
        cerrar_jugadores();
    }


    /**
     * Seeds idjugador 1 with 25 coins, the same amount the seeded player holds in jugador.dinero.
     */
    public void cargar_jugador_comun(){
        abrir_jugador_comun();
        Cursor cursorJugadorcomun = listarjugadorcomun();
        if (cursorJugadorcomun.getCount() == 0) {
            insertar_jugador_comun(1,25);
        }
        cursorJugadorcomun.close();
        cerrar_jugador_comun();
    }


    /**
     * Seeds two characters with identical stats. Only coste and costeventa differ: 0 and 0 for the
     * first, 400 and 200 for the second.
     */
    public void cargar_personajes(){
        abrir_personajes();
        Cursor cursorPersonajes = listarpersonajes();
        if (cursorPersonajes.getCount() == 0) {
            insertar_personaje("SERGIUS", "sergius", 3,2,2,1,0, 0, 25, 1,0,0);
            insertar_personaje("SAMUELUS", "samuelus", 3,2,2,1,0, 0, 25, 1,400,200);

        }
        cursorPersonajes.close();
        cerrar_personajes();
    }



    public void cargar_jugador_armas(){
        abrir_armasjugador();
        Cursor cursorJugadorArmas = listararmasjugador();
        if (cursorJugadorArmas.getCount() == 0) {
        }
        cursorJugadorArmas.close();
        cerrar_armasjugador();
    }


    /**
     * Seeds 10 enemies with arguments in the order nombre, foto, vida, ataque, defensa, dano,
     * arma1, arma2, movimiento, dinero. The first therefore has vida 2, ataque 2, defensa 4, dano
     * 1, movimiento 1 and 25 coins, and on a fresh table the rows receive _ID 1 to 10 in this
     * order.
     */
    public void cargar_enemigos(){
        abrir_enemigos();
        Cursor cursorEnemigos = listarenemigos();
        if (cursorEnemigos.getCount() == 0) {

            insertar_enemigo("ORCO OGEID", "enemigo1", 2,2,4,1,0, 0, 1, 25);
            insertar_enemigo("ORCO ORDNAJELA", "enemigo2", 2,2,3,1,0, 0, 1, 50);
            insertar_enemigo("ORCO XILEF", "enemigo3", 1,2,4,1,0, 0, 1, 10);
            insertar_enemigo("ORCO LEUNAM", "enemigo4", 1,2,2,1,0, 0, 1, 10);
            insertar_enemigo("ORCO TFARCENIM", "enemigo5", 2,3,4,1,0, 0, 1, 10);

            insertar_enemigo("MAGO ETOZ", "enemigo6", 1,3,3,1,0, 0, 1, 50);
            insertar_enemigo("ORCO GIGANTE OENUS", "enemigo7", 3,3,3,1,0, 0, 1, 75);
            insertar_enemigo("ESQUELETUS", "enemigo8", 2,3,3,1,0, 0, 1, 30);
            insertar_enemigo("GIGANTUS PIEDRA", "enemigo9", 3,1,3,1,0, 0, 1, 100);

            insertar_enemigo("GIGANTUS HIEDRA", "enemigo10", 3,2,4,1,0, 0, 1, 100);

        }
        cursorEnemigos.close();
        cerrar_enemigos();
    }


    public void cargar_tienda(){
        abrir_tienda();
        Cursor cursorTienda = listartienda();
        // Seeds 49 items: 24 ATAQUE, 17 DEFENSA, 5 COMIDA and 3 HECHIZO. After the three texts,
        // the arguments are vida, ataque, defensa, dano, movimiento, dinero, coste, costeventa,
        // cantidad, tiempo and usoinmediato. ESPADA DEL ALBA thus gives ataque 2 and dano 2 for
        // 100 coins, with costeventa 65 and one in stock.
        if (cursorTienda.getCount() == 0) {

            //ARMAS
            insertar_tienda("ESPADA DEL ALBA", "ATAQUE", "FORJADA POR LA DIOSA DEL ALBA", 0, 2, 0, 2, 0, 0, 100, 65, 1, 0, 0);
            insertar_tienda("ESPADA DE HOJA LARGA", "ATAQUE", "SU HOJA ES TAN LARGA QUE PUEDE ATRAVESAR A DOS DE SUS ENEMIGOS DE UN SOLO GOLPE", 0, 1, 0, 1, 0, 0, 75, 35, 1, 0, 0);
            insertar_tienda("ESPADA ELFICA", "ATAQUE", "FORJADA POR ELFOS ORCUROS, EN LOS RINCONES MAS REMOTOS DE LA TIERRA", 0, 3, 0, 3, 0, 0, 200, 100, 1, 0, 0);
            insertar_tienda("ESPADA LARGA DE ACERO", "ATAQUE", "FORJADA EN LAS CUEVA DE AIROM", 0, 1, 0, 1, 0, 0, 50, 20, 1, 0, 0);
            insertar_tienda("ESPADA DE ORCO", "ATAQUE", "FORJADA EN LAS TIERRAS DE LOS ORCOS", 0, 2, 0, 1, 0, 0, 250, 150, 1, 0, 0);

            insertar_tienda("JABALINA ", "ATAQUE", "USADA EN LA ANTIGÜEDAD PARA CAZAR BESTIAS SALVAJES", 0, 1, 0, 1, 0, 0, 20, 5, 1, 0, 0);
            insertar_tienda("LANZA DE ACERO", "ATAQUE", "FORJADA EN LOS AÑOS 1000 Y 1100 ANTES DE LA BATALLA DE LOS MIL DEMONIOS", 0, 2, 0, 2, 0, 0, 70, 35, 1, 0, 0);
            insertar_tienda("LANZA MÁGICA", "ATAQUE", "SIRVIO AL GRAN MAGO PARA DERROTAR AL TROLL MAS PODEROSO QUE HAYA EXISTIDO", 0, 3, 0, 3, 0, 0, 180, 90, 1, 0, 0);
            insertar_tienda("LANZA DE PIEDRA SAGRADA", "ATAQUE", "FORJADA POR DUENDES DE LOS BOSQUES", 0, 3, 0, 3, 0, 0, 150, 50, 1, 0, 0);

            insertar_tienda("HACHA TALLADA", "ATAQUE", "TIENE INSCRITA UNA SERIE DE GEROGLIFICOS SAGRADOS", 0, 3, 0, 3, 0, 0, 175, 100, 1, 0, 0);
            insertar_tienda("HACHA DE LAS MONTAÑAS", "ATAQUE", "FORJADA POR LOS GIGANTES DE LAS MONTAÑAS", 0, 4, 0, 4, 0, 0, 200, 100, 1, 0, 0);
            insertar_tienda("HACHA ASERRANTE", "ATAQUE", "CONTIENE DOS HOJAS JUNTAS DE GRAN PODER", 0, 4, 0, 4, 0, 0, 190, 75, 1, 0, 0);
            insertar_tienda("HACHA DE GUERRA", "ATAQUE", "HACHA LEGENDARIA QUE DERROTO A MUCHOS ENEMIGOS", 0, 3, 0, 3, 0, 0, 100, 40, 1, 0, 0);
            insertar_tienda("HACHA ELFICA", "ATAQUE", "FORJADA POR ELFOS ORCUROS", 0, 4, 0, 4, 0, 0, 250, 125, 1, 0, 0);

            insertar_tienda("HECHA PARA ENANOS", "ATAQUE", "HACHA DEL REY ENANO DE LAS MINAS DE AIROM", 0, 4, 0, 4, 0, 0, 250, 125, 1, 0, 0);
            insertar_tienda("MARTILLO PESADO", "ATAQUE", "MARTILLO DE GRAN PESO QUE INFIERE UN GRAN DAÑO EN TUS ENEMIGOS", 0, 4, 0, 4, 0, 0, 200, 100, 1, 0, 0);
            insertar_tienda("MAZA DE COMBATE", "ATAQUE", "MAZA REQUISADA POR EL REY EN LA BATALLA DE AIROM", 0, 4, 0, 4, 0, 0, 195, 80, 1, 0, 0);
            insertar_tienda("MAZO DE DIENTE DE DRAGRON", "ATAQUE", "MANO FORJADO CON LA FUERZA DE UN DIENTE DE DRAGON", 0, 4, 0, 4, 0, 0, 210, 105, 1, 0, 0);
            insertar_tienda("MAZO DE KELLOS", "ATAQUE", "MAZO PERTENECIENTE AL GRAN KELLOS", 0, 5, 0, 5, 0, 0, 300, 150, 1, 0, 0);

            insertar_tienda("BOLEADORA DE PINCHOS Y CADENAS", "ATAQUE", "INFIERE A TU ENEMIGO UN GRAN DAÑO", 0, 6, 0, 6, 0, 0, 500, 250, 1, 0, 0);
            insertar_tienda("RASTRILLO", "ATAQUE", "RASTRILLO DE GRANJERO", 0, 1, 0, 1, 0, 0, 10, 2, 1, 0, 0);
            insertar_tienda("HAZADA", "ATAQUE", "HAZADA DE GRANJERO", 0, 1, 0, 1, 0, 0, 10, 3, 1, 0, 0);
            insertar_tienda("ANTORCHA", "ATAQUE", "PUEDE USARSE PARA ILUMINAR O PARA LUCHAR", 0, 1, 0, 1, 0, 0, 7, 1, 1, 0, 0);
            insertar_tienda("PALO", "ATAQUE", "PALO ENCONTRADO EN LOS CAMINOS A AIROM", 0, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0);

            //PROTECCION
            insertar_tienda("YELMO DE BATALLA", "DEFENSA", "YELMO DE LA BATALLA DE LOS MIS SOLES", 0, 0, 2, 0, 0, 0, 50, 20, 1, 0, 0);
            // The protection items set only defensa, from 2 up to 7 for ARMADURA DE PIEL DE DRAGON
            // OSCURO, which also has the highest price in the shop at 2500.
            insertar_tienda("YALMO DE ESCAMAS DE DEMONIO", "DEFENSA", "YELMO RESCATADO DEL POZO DE DEMONIO FILIS", 0, 0, 3, 0, 0, 0, 450, 300, 1, 0, 0);
            insertar_tienda("CASCO DE PIEL DE DRAGON", "DEFENSA", "CASCO FORJADO CON LAS ESCAMAS DE UN DRAGON. TIENE UNA GRAN RESISTENCIA", 0, 0, 4, 0, 0, 0, 650, 300, 1, 0, 0);
            insertar_tienda("YELMO GUERRERO VIKINGO", "DEFENSA", "YELMO VIKINGO", 0, 0, 3, 0, 0, 0, 100, 50, 1, 0, 0);
            insertar_tienda("CASCO ELFICO", "DEFENSA", "CASCO FORJADO EN ALDEA ELFA DE LOS BOSQUES OSCUROS", 0, 0, 4, 0, 0, 0, 600, 500, 1, 0, 0);

            insertar_tienda("ARMADURA DE MALLA", "DEFENSA", "ARMADURA DE GRAN RESISTENCIA EN LOS ATAQUES", 0, 0, 2, 0, 0, 0, 100, 50, 1, 0, 0);
            insertar_tienda("ARMADURA DE PIEL DE DEMONIO", "DEFENSA", "FORJADA CON LA PIEL DEL DEMONIO FILIS", 0, 0, 5, 0, 0, 0, 1000, 500, 1, 0, 0);
            insertar_tienda("ARMADURA DE PIEL DE DRAGON OSCURO", "DEFENSA", "FORJADA CON LAS ESCAMAS DE UN DRAGON. RESISTE CASI CUALQUIER ATAQUE", 0, 0, 7, 0, 0, 0, 2500, 1000, 1, 0, 0);
            insertar_tienda("ARMADURA ELFICA", "DEFENSA", "ARMADURA SUPER LIGERA Y DE GRAN RESISTENCIA", 0, 0, 6, 0, 0, 0, 1500, 700, 1, 0, 0);

            insertar_tienda("ESCUDO DE MADERA", "DEFENSA", "ESCUDO SENCILLO DE MADERA DE BARCO VIKINGO", 0, 0, 2, 0, 0, 0, 50, 25, 1, 0, 0);
            insertar_tienda("ESCUDO DE HIERRO", "DEFENSA", "ESCUDO FORJADO EN LAS MAZMORRAS DE AIROM", 0, 0, 3, 0, 0, 0, 100, 30, 1, 0, 0);
            insertar_tienda("ESCUDO DE ACERO PESADO", "DEFENSA", "ESCUDO PESADO PERO DE GRAN RESISTENCIA", 0, 0, 3, 0, 0, 0, 100, 40, 1, 0, 0);
            insertar_tienda("ECUDO DEL ALBA", "DEFENSA", "ESCUDO LIGERO Y DE GRAN RESISTENCIA", 0, 0, 4, 0, 0, 0, 170, 75, 1, 0, 0);
            insertar_tienda("ESCUDO DE PIEDRA", "DEFENSA", "ESCUDO PESADO Y FACIL DE ROMPER", 0, 0, 2, 0, 0, 0, 55, 30, 1, 0, 0);

            insertar_tienda("ESCUDO DE METAL", "DEFENSA", "ESCUDO DE METAL, IMPOSIBLE DE ATRAVESAR POR MUCHAS ARMAS", 0, 0, 2, 0, 0, 0, 60, 30, 1, 0, 0);
            insertar_tienda("ESCUDO ELFICO", "DEFENSA", "FORJADO EN ALDEA ELFA DE LOS BOSQUES OSCUROS", 0, 0, 5, 0, 0, 0, 350, 100, 1, 0, 0);
            insertar_tienda("CAPA DE INVISIVILIDAD", "DEFENSA", "NADIE PODRA VERTE Y CONSEGUIRAS ADELANTAR MUCHO CAMINO SIN LUCHAR", 0, 0, 5, 0, 0, 0, 350, 100, 1, 0, 0);

            //COMIDA
            insertar_tienda("POLLO", "COMIDA", "POLLO ASADO EN SU JUGO", 2, 0, 0, 0, 0, 0, 50, 0, 1, 0, 1);
            // The food items raise only vida, by 1 or 2, have costeventa 0 and usoinmediato 1.
            insertar_tienda("FRUTA", "COMIDA", "FRUTA RECOGIDA EN LOS ARBOLES DE LOS ELFOS DEL BOSQUE", 1, 0, 0, 0, 0, 0, 30, 0, 1, 0, 1);
            insertar_tienda("PEZ", "COMIDA", "PEZ DE RIO", 2, 0, 0, 0, 0, 0, 50, 0, 1, 0, 1);
            insertar_tienda("FILETE", "COMIDA", "CARNE DE JABALI SALVAJE", 2, 0, 0, 0, 0, 0, 50, 0, 1, 0, 1);
            insertar_tienda("VERDURA", "COMIDA", "VERDURA FRESCA", 1, 0, 0, 0, 0, 0, 20, 0, 1, 0, 1);

            //HECHIZOS
            insertar_tienda("POCIMA DE VELOCIDAD", "HECHIZO", "INFIERE A TU PERSONAJE MAS MOVIMIENTO", 0, 0, 0, 0, 1, 0, 100, 50, 1, 0, 1);
            // Of the three spells, only the speed potion just above has usoinmediato 1 and raises
            // movimiento; this one and the next raise dano by 3 and 2.
            insertar_tienda("POCIMA DE RABIA", "HECHIZO", "INFIERE A TU PERSONAJE UN ATAQUE ESPECIAL", 0, 0, 0, 3, 0, 0, 200, 100, 1, 0, 0);
            insertar_tienda("POCIMA ENVENENADORA", "HECHIZO", "INFIERE A TU PERSONAJE UN DAÑO MAS AGRESIVO", 0, 0, 0, 2, 0, 0, 150, 75, 1, 0, 0);

        }
        cursorTienda.close();
        cerrar_tienda();
    }


    /**
     * Resets a game in place. Levels and sublevels return to the seeded lock state, and boards,
     * the active enemy, objetos, tienda and armas_jugador are emptied. Player 1, its shared money,
     * continues and historia get fixed values, and each group is opened and closed in turn.
     */
    public void eliminar_todas_las_tablas() {
        abrir_niveles();
        // Each call matches by orden, so these six calls cover exactly the six seeded levels, and
        // only orden 1 is left unlocked.
        editar_nivel(1, 0, 0);
        editar_nivel(2, 1, 0);
        editar_nivel(3, 1, 0);
        editar_nivel(4, 1, 0);
        editar_nivel(5, 1, 0);
        editar_nivel(6, 1, 0);
        cerrar_niveles();

        abrir_subniveles();
        // The 36 calls mirror cargarSubNiveles: sublevel 1-1 unlocked, and every other one locked
        // and unfinished.
        editar_subnivel(1,1, 0, 0);
        editar_subnivel(1,2, 1, 0);
        editar_subnivel(1,3, 1, 0);
        editar_subnivel(1,4, 1, 0);
        editar_subnivel(1,5, 1, 0);
        editar_subnivel(1,6, 1, 0);
        editar_subnivel(2,1, 1, 0);
        editar_subnivel(2,2, 1, 0);
        editar_subnivel(2,3, 1, 0);
        editar_subnivel(2,4, 1, 0);
        editar_subnivel(2,5, 1, 0);
        editar_subnivel(2,6, 1, 0);
        editar_subnivel(3,1, 1, 0);
        editar_subnivel(3,2, 1, 0);
        editar_subnivel(3,3, 1, 0);
        editar_subnivel(3,4, 1, 0);
        editar_subnivel(3,5, 1, 0);
        editar_subnivel(3,6, 1, 0);
        editar_subnivel(4,1, 1, 0);
        editar_subnivel(4,2, 1, 0);
        editar_subnivel(4,3, 1, 0);
        editar_subnivel(4,4, 1, 0);
        editar_subnivel(4,5, 1, 0);
        editar_subnivel(4,6, 1, 0);
        editar_subnivel(5,1, 1, 0);
        editar_subnivel(5,2, 1, 0);
        editar_subnivel(5,3, 1, 0);
        editar_subnivel(5,4, 1, 0);
        editar_subnivel(5,5, 1, 0);
        editar_subnivel(5,6, 1, 0);
        editar_subnivel(6,1, 1, 0);
        editar_subnivel(6,2, 1, 0);
        editar_subnivel(6,3, 1, 0);
        editar_subnivel(6,4, 1, 0);
        editar_subnivel(6,5, 1, 0);
        editar_subnivel(6,6, 1, 0);
        cerrar_subniveles();

        // Deleting all cells makes cargarTablero generate fresh random boards for every level the
        // next time it runs.
        this.getWritableDatabase().delete("tableros", null, null);

        this.getWritableDatabase().delete("enemigoactivo", null, null);

        // objetos and tienda stay empty until cargarObjetos and cargar_tienda run again. Those
        // methods then reseed them with new _IDs, since AUTOINCREMENT does not reuse old ones.
        this.getWritableDatabase().delete("objetos", null, null);

        abrir_jugadores();
        // Player _ID 1 gets vida 6, ataque 2, defensa 2, dano 1, dinero 25 and movimiento 1. Its
        // weapon slots are not part of this update.
        editar_jugador_vida(1, 6,2,2,1,25, 1);
        cerrar_jugadores();

        abrir_jugador_comun();
        // Matches the row by idjugador 1 and sets its shared money back to 25.
        editar_jugador_comun(1,25);
        cerrar_jugador_comun();

        this.getWritableDatabase().delete("tienda", null, null);

        this.getWritableDatabase().delete("armas_jugador", null, null);

        abrir_continues();
        // Row _ID 1 of continues goes back to 5, the same value cargarContinues seeds.
        editar_continues(5);
        cerrar_continues();

        abrir_historia();
        // Row _ID 1 of historia goes back to vista 0, the value cargarHistoria seeds.
        editar_historia(0);
        cerrar_historia();
    }

}
