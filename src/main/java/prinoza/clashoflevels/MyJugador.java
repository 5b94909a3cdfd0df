/*
 * Carries one character row. Stats, money, movimiento, name and picture each have a setter and a
 * getter; cod, the two weapon slots and activo have setters only. Nothing is validated, so each
 * stat keeps whatever value the query read.
 */
package prinoza.clashoflevels;

/**
 * Data holder for one row of the jugador table. SQLite_OpenHelper.getJugador fills it and
 * AdapterJugador shows it.
 */
public class MyJugador {

    //Variables
    private int cod;
    private int vida;
    private int ataque;
    private int defensa;
    private int dano;
    /**
     * In the tests the jugador table's slot columns hold an armas_jugador _ID, or 0 when the slot
     * is empty.
     */
    private int arma1;
    private int arma2;
    private int dinero;
    private int movimiento;
    /**
     * 1 for the player being played, 0 for the other one.
     */
    private int activo;
    private String nombre;
    /**
     * Picture name; the tests store lower-case names such as "sergius", and the character list
     * shows the drawable of that name.
     */
    private String foto;

    //Constructor por defecto.
    public MyJugador() {}

    public void setCod(int cod) {
        this.cod = cod;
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

    public void setArma1(int arma1) {
        this.arma1 = arma1;
    }

    public void setArma2(int arma2) {
        this.arma2 = arma2;
    }

    public int getDinero() {
        return dinero;
    }

    public void setDinero(int dinero) {
        this.dinero = dinero;
    }

    public int getMovimiento() {
        return movimiento;
    }

    public void setMovimiento(int movimiento) {
        this.movimiento = movimiento;
    }

    public void setActivo(int activo) {
        this.activo = activo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
