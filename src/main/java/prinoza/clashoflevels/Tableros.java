/*
 * Activity that only inflates the tableros layout and adds no behaviour of its own.
 */
package prinoza.clashoflevels;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Tableros extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tableros);
    }
}
