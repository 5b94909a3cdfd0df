/*
 * Carries one enemy's stats, two weapon-slot numbers, money, name and picture name. Each is set
 * through its own setter after the empty constructor, and the class does no checking of the values
 * it is given.
 */
package prinoza.clashoflevels;

/**
 * Data holder for one row of the enemigos table, filled by SQLite_OpenHelper.getEnemigos.
 */
public class MyEnemigos {

    //Variables
    private int cod;
    private int vida;
    private int ataque;
    private int defensa;
    private int dano;
    /**
     * Slot numbers kept as ints, like MyJugador's arma1 and arma2, rather than item objects.
     */
    private int arma1;
    private int arma2;
    private int movimiento;
    private int dinero;
    private String nombre;
    /**
     * A picture name held as a String, not a resource id.
     */
    private String foto;

    //Constructor por defecto.
    public MyEnemigos() {}

    public void setCod(int cod) {
        this.cod = cod;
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

    public void setArma1(int arma1) {
        this.arma1 = arma1;
    }

    public void setArma2(int arma2) {
        this.arma2 = arma2;
    }

    public void setMovimiento(int movimiento) {
        this.movimiento = movimiento;
    }

    public void setDinero(int dinero) {
        this.dinero = dinero;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
