/*
 * Shows the game's levels and routes a tap. onCreate attaches AdapterNivel to an empty niveles
 * list, then initDBNiveles appends the rows helper.getNiveles returns, in that order. The click
 * handler reads the tapped MyNivel back from the list. A bloqueado of 0 starts Subniveles with the
 * level's orden in a one-element "datos" array; any other value only shows a toast.
 */
package prinoza.clashoflevels;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

/**
 * Main menu. Lists the levels in order through AdapterNivel; a tap on an open level opens its
 * sub-levels, a tap on a locked one opens nothing.
 */
public class MainMenu extends AppCompatActivity {
    ListView lvNiveles;

    private ArrayList<MyNivel> niveles;
    private AdapterNivel AdapterNivel;
    /**
     * Same database name and version that the tests' Juego.helper opens, so the screens and the
     * tests work on one store.
     */
    SQLite_OpenHelper helper = new SQLite_OpenHelper(this, "CLASHOFLEVELS", null, SQLite_OpenHelper.DATABASE_VERSION);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        lvNiveles = (ListView) findViewById(R.id.lvNiveles);

        niveles = new ArrayList<MyNivel>();
        AdapterNivel = new AdapterNivel(this, niveles);
        lvNiveles.setAdapter(AdapterNivel);
        initDBNiveles();

        lvNiveles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyNivel u = (MyNivel) lvNiveles.getItemAtPosition(position);
                // Only 0 opens a level; 1 or any other nonzero flag is treated as locked.
                if (u.getBloqueado() == 0) {
                    // Subniveles reads the level from "datos", as Mapa and Lucha pass it.
                    String[] a = {String.valueOf(u.getOrden())};
                    Intent i = new Intent(getApplicationContext(), Subniveles.class);
                    i.putExtra("datos", a);
                    startActivity(i);
                } else {
                    Toast.makeText(getApplicationContext(), "Nivel bloqueado", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Appends rather than replaces, so a second call would list every level twice.
     */
    private void initDBNiveles() {
        for (MyNivel mi : helper.getNiveles()) {
            niveles.add(mi);
        }
    }
}
