/*
 * Screen listing every character: an empty list is wrapped by AdapterPersonajes and attached to
 * the ListView, then initDB fills that same list from the helper's getPersonajes.
 */
package prinoza.clashoflevels;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import java.util.ArrayList;

import prinoza.clashoflevels.SQLite_OpenHelper.SQLite_OpenHelper;

public class Personajes extends AppCompatActivity {
    ListView lvPersonajes;


    //Núcleo y objetos
    private AdapterPersonajes AdapterPersonajes;
    /**
     * The adapter field has the same name as its type; in new AdapterPersonajes(...) the name
     * still resolves to the class.
     */
    private ArrayList<MyPersonajes> personajes;
    SQLite_OpenHelper helper = new SQLite_OpenHelper(this,"CLASHOFLEVELS", null, SQLite_OpenHelper.DATABASE_VERSION);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personajes);
        lvPersonajes = (ListView) findViewById(R.id.lvPersonajes);


        personajes = new ArrayList<MyPersonajes>();
        AdapterPersonajes = new AdapterPersonajes(this,personajes);

        lvPersonajes.setAdapter(AdapterPersonajes);
        // Runs inside onCreate, before the first layout, so the rows are already in the adapter's
        // list when the screen is first drawn.
        initDB();


    }
    private void initDB(){
        for (MyPersonajes mi: helper.getPersonajes()) {
            personajes.add(mi);
        }

    }
}
