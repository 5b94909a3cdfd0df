/*
 * Plain holder for one sub-level: its key, parent level, position, two int flags and four text
 * fields. They are set together by the full constructor or one by one through the setters, and
 * toString lists them all. No logic here ties the values together; whatever builds the object
 * decides what the flags hold.
 */
package prinoza.clashoflevels;

public class MySubnivel {

    //Variables
    private int cod;

    private int idnivel;
    /**
     * Stored exactly as given; the class never sorts by it or checks its range.
     */
    private int orden;
    /**
     * Kept as an int like terminado, with no range enforced, so any int value is accepted.
     */
    private int bloqueado;
    private int terminado;
    private String subnivel;
    private String nombre;
    private String descripcion;
    private String imagen;

    //Constructor por defecto.
    public MySubnivel() {}

    //Constructor con parámetros.
    public MySubnivel(int cod, int idnivel, int orden, int bloqueado, int terminado, String subnivel, String nombre, String descripcion, String imagen) {
        // Parameters follow declaration order exactly, five ints and then four Strings, so two
        // Strings swapped by mistake still compile.
        this.cod = cod;
        this.idnivel = idnivel;
        this.orden = orden;
        this.bloqueado = bloqueado;
        this.terminado = terminado;
        this.subnivel = subnivel;
        this.nombre = nombre;
        this.descripcion = descripcion;
        this.imagen = imagen;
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

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public int getBloqueado() {
        return bloqueado;
    }

    public void setBloqueado(int bloqueado) {
        this.bloqueado = bloqueado;
    }

    public int getTerminado() {
        return terminado;
    }

    public void setTerminado(int terminado) {
        this.terminado = terminado;
    }

    public String getSubnivel() {
        return subnivel;
    }

    public void setSubnivel(String subnivel) {
        this.subnivel = subnivel;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    //Sobreescritura del método toString()
    @Override
    public String toString() {
        return "MySubnivel{" +
                "cod=" + cod +
                ", idnivel=" + idnivel +
                ", orden=" + orden +
                ", bloqueado=" + bloqueado +
                ", terminado=" + terminado +
                ", subnivel='" + subnivel + '\'' +
                ", nombre='" + nombre + '\'' +
                ", descripcion='" + descripcion + '\'' +
                ", imagen='" + imagen + '\'' +
                '}';
    }
}
