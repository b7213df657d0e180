/*
 * Adapts the shared TV application for the Turkey build: it supplies MainActivity as the main
 * activity class and, after the base onCreate runs, replaces two static library values.
 */
package turkey.global.online.tv;

import global.tv.library.Config;
import global.tv.library.TVApplication;
import global.tv.library.model.ParseCategory;

import turkey.global.online.tv.ui.MainActivity;

public class TurkeyApplication extends TVApplication {
    @Override
    public Class<?> getMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Config.indiaProductionKey = "isTurkeyProduction";

        // Replaces the library-wide main category with this one; the first argument is an
        // identifier passed exactly as written.
        ParseCategory.mainParseCategory = new ParseCategory("PO8xOIWTZI", "Turkey", "http://upload.wikimedia.org/wikipedia/commons/thumb/b/b4/Flag_of_Turkey.svg/125px-Flag_of_Turkey.svg.png");
    }
}
