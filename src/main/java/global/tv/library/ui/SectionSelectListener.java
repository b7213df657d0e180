/*
 * Callback that receives the drawer position of a selected section.
 */
package global.tv.library.ui;

public interface SectionSelectListener {
    public void onSectionSelected(int position);
}
