/*
 * Reuses the library main screen unchanged; onCreate only calls the base implementation.
 */
package turkey.global.online.tv.ui;

import android.os.Bundle;

import global.tv.library.ui.MainActivity2;

public class MainActivity extends MainActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
