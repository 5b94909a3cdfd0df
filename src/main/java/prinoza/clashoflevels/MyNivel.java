package prinoza.clashoflevels;

/**
 * Data holder for one level. SQLite_OpenHelper.getNiveles fills it; MainMenu and AdapterNivel
 * read it. bloqueado and terminado are int flags, not booleans.
 */
public class MyNivel {

    //Variables
    private int cod;
    private int orden;
    private int bloqueado;
    private int terminado;
    private String nivel;
    private String nombre;
    private String descripcion;
    private String imagen;

    //Constructor por defecto.
    public MyNivel() {}

    public void setCod(int cod) {
        this.cod = cod;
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

    public void setTerminado(int terminado) {
        this.terminado = terminado;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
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

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }
}
