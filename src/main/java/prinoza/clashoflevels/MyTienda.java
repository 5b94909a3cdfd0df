/*
 * Carries one shop row. cod, nombre, coste and cantidad can be read back, while the other stats,
 * tipo, descripcion, costeventa, tiempo and usoinmediato are only set. Buying copies each column
 * of the row into armas_jugador through SQLite_OpenHelper's shop getters. MyArmaJugador therefore
 * has the same item columns, plus its own _ID and its assignment fields.
 */
package prinoza.clashoflevels;

/**
 * Data holder for one shop item, filled by SQLite_OpenHelper's getTienda* lists and shown by
 * AdapterTienda. cantidad is the stock left; usoinmediato is 1 for items used up at once.
 */
public class MyTienda {

    //Variables
    private int cod;
    private String nombre;
    private String tipo;
    private String descripcion;
    private int vida;
    private int ataque;
    private int defensa;
    private int dano;
    private int movimiento;
    private int dinero;
    /**
     * Purchase price, kept separate from costeventa, which is the amount paid back when an owned
     * copy is sold.
     */
    private int coste;
    private int costeventa;
    /**
     * Selling an owned copy raises it by one: from 0 to 1 in ArmaJugadorTest.
     */
    private int cantidad;
    private int tiempo;
    private int usoinmediato;

    //Constructor por defecto.
    public MyTienda() {}

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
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

    public void setVida(int vida) {
        this.vida = vida;
    }

    public void setAtaque(int ataque) {
        this.ataque = ataque;
    }

    public void setDefensa(int defensa) {
        this.defensa = defensa;
    }

    public void setDano(int dano) {
        this.dano = dano;
    }

    public void setMovimiento(int movimiento) {
        this.movimiento = movimiento;
    }

    public void setDinero(int dinero) {
        this.dinero = dinero;
    }

    public int getCoste() {
        return coste;
    }

    public void setCoste(int coste) {
        this.coste = coste;
    }

    public void setCosteventa(int costeventa) {
        this.costeventa = costeventa;
    }

    public int getCantidad() {
        return cantidad;
    }

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setTiempo(int tiempo) {
        this.tiempo = tiempo;
    }

    public void setUsoinmediato(int usoinmediato) {
        this.usoinmediato = usoinmediato;
    }
}
