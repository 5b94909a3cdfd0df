/*
 * Plain holder for one character: integer stats, two weapon codes, money, movement and two cost
 * values, plus a name and a photo string. The full constructor or the setters fill it. Personajes
 * adds the objects returned by the helper's getPersonajes to its list adapter. The constructor
 * takes its arguments in a different order from the fields, and toString prints every field for
 * logging.
 */
package prinoza.clashoflevels;

public class MyPersonajes {

    //Variables
    private int cod;

    private int vida;
    private int ataque;
    private int defensa;
    private int dano;
    private int dinero;
    private int movimiento;
    private String nombre;
    private String foto;
    /**
     * Stored as plain integer codes; nothing in this class checks them against another table.
     */
    private int arma1;
    private int arma2;
    private int coste;
    private int costeventa;

    //Constructor por defecto.
    public MyPersonajes() {}

    //Constructor con parámetros.
    public MyPersonajes(int cod,int vida, int ataque, int defensa, int dano,int arma1, int arma2, int dinero, int movimiento, String nombre, String foto, int coste, int costeventa) {
        // Parameter order differs from field order: arma1 and arma2 come after dano and before
        // dinero. A call such as (1, 10, 3, 2, 4, 7, 8, 50, ...) sets arma1 = 7, arma2 = 8 and
        // dinero = 50. All parameters except nombre and foto are int, so a misplaced value still
        // compiles.
        this.cod = cod;
        this.vida = vida;
        this.ataque = ataque;
        this.defensa = defensa;
        this.dano = dano;
        this.dinero = dinero;
        this.movimiento = movimiento;
        this.nombre = nombre;
        this.foto = foto;
        this.arma1 = arma1;
        this.arma2 = arma2;
        this.coste = coste;
        this.costeventa = costeventa;
    }

    public int getCod() {
        return cod;
    }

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

    public int getArma1() {
        return arma1;
    }

    public void setArma1(int arma1) {
        this.arma1 = arma1;
    }

    public int getArma2() {
        return arma2;
    }

    public void setArma2(int arma2) {
        this.arma2 = arma2;
    }

    public int getCoste() {
        return coste;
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
    //Sobreescritura del método toString()
    @Override
    public String toString() {
        // coste and costeventa are ints but are wrapped in quotes here, giving output such as
        // coste='5', unlike the other numeric fields.
        return "MyPersonajes{" +
                "cod=" + cod +
                ", vida=" + vida +
                ", ataque=" + ataque +
                ", defensa=" + defensa +
                ", dano=" + dano +
                ", dinero=" + dinero +
                ", movimiento=" + movimiento +
                ", nombre='" + nombre + '\'' +
                ", foto='" + foto + '\'' +
                ", arma1=" + arma1 +
                ", arma2=" + arma2 +
                ", coste='" + coste + '\'' +
                ", costeventa='" + costeventa + '\'' +
                '}';
    }
}
