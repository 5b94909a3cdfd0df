/*
 * Plain holder for one board square: ten int fields, set all at once by the full constructor or
 * one by one through the setters. toString lists the fields in declaration order. Principal shows
 * a list of these in its grid and reads one back when a square is tapped. It then passes that
 * square's fields to the helper to rewrite the square's row.
 */
package prinoza.clashoflevels;

public class MyCasillas {


    //Variables
    private int cod;
    /**
     * Principal passes this key to the helper to pick which square to update, both for the full
     * rewrite and for the call with 0, 0.
     */
    private int idnivel;
    private int idsubnivel;
    private int idtablero;
    private int casilla1;
    private int casilla11;
    private int casilla12;
    /**
     * When the square is tapped, Principal passes this value to the helper's three objeto lookups.
     */
    private int objeto;
    /**
     * When a square is tapped, Principal writes it back with 1 here and 1 in idjugador.
     */
    private int ocupada;
    private int idjugador;



    //Constructor por defecto.
    public MyCasillas() {}

    //Constructor con parámetros.
    public MyCasillas(int cod, int idnivel, int idsubnivel, int idtablero, int casilla1, int casilla11, int casilla12, int objeto, int ocupada, int idjugador) {
        // All ten parameters are int, so swapped arguments still compile; callers must follow the
        // declaration order above.
        this.cod = cod;
        this.idnivel = idnivel;
        this.idsubnivel = idsubnivel;
        this.idtablero = idtablero;
        this.casilla1 = casilla1;
        this.casilla11 = casilla11;
        this.casilla12 = casilla12;
        this.objeto = objeto;
        this.ocupada = ocupada;
        this.idjugador = idjugador;

    }

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public int getIdnivel() {
        return idnivel;
    }

    public void setIdnivel(int idnivel) {
        this.idnivel = idnivel;
    }

    public int getIdtablero() {
        return idtablero;
    }

    public void setIdtablero(int idtablero) {
        this.idtablero = idtablero;
    }

    public int getCasilla1() {
        return casilla1;
    }

    public void setCasilla1(int casilla1) {
        this.casilla1 = casilla1;
    }

    public int getCasilla11() {
        return casilla11;
    }

    public void setCasilla11(int casilla11) {
        this.casilla11 = casilla11;
    }

    public int getCasilla12() {
        return casilla12;
    }

    public void setCasilla12(int casilla12) {
        this.casilla12 = casilla12;
    }

    public int getObjeto() {
        return objeto;
    }

    public void setObjeto(int objeto) {
        this.objeto = objeto;
    }

    public int getOcupada() {
        return ocupada;
    }

    public void setOcupada(int ocupada) {
        this.ocupada = ocupada;
    }

    public int getIdjugador() {
        return idjugador;
    }

    public void setIdjugador(int idjugador) {
        this.idjugador = idjugador;
    }

    public int getIdsubnivel() {
        return idsubnivel;
    }

    public void setIdsubnivel(int idsubnivel) {
        this.idsubnivel = idsubnivel;
    }

    //Sobreescritura del método toString()
    @Override
    public String toString() {
        // Prints every field in declaration order, which shows a square's whole state in one log
        // line.
        return "MyCasillas{" +
                "cod=" + cod +
                ", idnivel=" + idnivel +
                ", idsubnivel=" + idsubnivel +
                ", idtablero=" + idtablero +
                ", casilla1=" + casilla1 +
                ", casilla11=" + casilla11 +
                ", casilla12=" + casilla12 +
                ", objeto=" + objeto +
                ", ocupada=" + ocupada +
                ", idjugador=" + idjugador +
                '}';
    }
}
