/*
 * Callbacks for asking for a redraw and for reporting a filter change by its number.
 */
package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.filters;

public interface FilterChangedInterface {
    void requestRender();

    void filterChanged(final int filterNumber);
}
