/*
 * Carries one owned item's columns as plain fields, set one by one after the empty constructor.
 * Nothing is checked or derived here, so each value is whatever the filling query set. Getters
 * exist for cod, nombre, vida, ataque, defensa, dano, movimiento and costeventa. id, tipo,
 * descripcion, dinero, coste, cantidad, tiempo, asignada, idjugadorasignada and usoinmediato are
 * set but not read back through this class.
 */
package prinoza.clashoflevels;

/**
 * Data holder for one item the player owns (armas_jugador), filled by
 * SQLite_OpenHelper.getArmaJugador. cod is the row's own _ID and id the shop item it came from.
 */
public class MyArmaJugador {

    //Variables
    private int cod;
    private int id;
    private String nombre;
    private String tipo;
    private String descripcion;
    private int vida;
    private int ataque;
    private int defensa;
    private int dano;
    private int movimiento;
    private int dinero;
    private int coste;
    /**
     * Sale price: the amount paid to the player when the item is sold back to the shop.
     */
    private int costeventa;
    /**
     * Units still held; in ArmaJugadorTest each use of a consumable lowers it by one, and the row
     * is deleted at zero.
     */
    private int cantidad;
    private int tiempo;
    /**
     * Flag that ArmaJugadorTest sees turn to 1 once the item is put in a weapon slot.
     */
    private int asignada;
    private int idjugadorasignada;
    /**
     * Copied from the shop item's usoinmediato when the item is bought.
     */
    private int usoinmediato;

    //Constructor por defecto.
    public MyArmaJugador() {}

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public int getVida() {
        return vida;
    }

    public void setVida(int vida) {
        this.vida = vida;
    }

    public int getAtaque() {
        return ataque;
    }

    public void setAtaque(int ataque) {
        this.ataque = ataque;
    }

    public int getDefensa() {
        return defensa;
    }

    public void setDefensa(int defensa) {
        this.defensa = defensa;
    }

    public int getDano() {
        return dano;
    }

    public void setDano(int dano) {
        this.dano = dano;
    }

    public int getMovimiento() {
        return movimiento;
    }

    public void setMovimiento(int movimiento) {
        this.movimiento = movimiento;
    }

    public void setDinero(int dinero) {
        this.dinero = dinero;
    }

    public void setCoste(int coste) {
        this.coste = coste;
    }

    public int getCosteventa() {
        return costeventa;
    }

    public void setCosteventa(int costeventa) {
        this.costeventa = costeventa;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setTiempo(int tiempo) {
        this.tiempo = tiempo;
    }

    public void setAsignada(int asignada) {
        this.asignada = asignada;
    }

    public void setIdjugadorasignada(int idjugadorasignada) {
        this.idjugadorasignada = idjugadorasignada;
    }

    public void setUsoinmediato(int usoinmediato) {
        this.usoinmediato = usoinmediato;
    }
}
