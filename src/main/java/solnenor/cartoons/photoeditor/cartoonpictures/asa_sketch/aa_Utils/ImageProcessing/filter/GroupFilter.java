package solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.filter;

import java.util.ArrayList;
import java.util.List;

import solnenor.cartoons.photoeditor.cartoonpictures.asa_sketch.aa_Utils.ImageProcessing.input.GLTextureOutputRenderer;

/**
 * A filter made of filters. Input from outside goes to every initial filter; the output of a
 * terminal filter goes on to the group's targets with the group as source. The group draws
 * nothing itself.
 */
public class GroupFilter extends BasicFilter {

    private final List<BasicFilter> initialFilters = new ArrayList<>();
    private final List<BasicFilter> terminalFilters = new ArrayList<>();
    private final List<BasicFilter> filters = new ArrayList<>();

    public void registerInitialFilter(BasicFilter filter) {
        initialFilters.add(filter);
    }

    public void registerFilter(BasicFilter filter) {
        filters.add(filter);
    }

    /** The terminal filter's output comes to this group, which hands it on. */
    public void registerTerminalFilter(BasicFilter filter) {
        terminalFilters.add(filter);
        filter.addTarget(this);
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        if (terminalFilters.contains(source)) {
            setRenderSize(source.getWidth(), source.getHeight());
            handOn(texture);
        } else {
            for (BasicFilter filter : initialFilters) {
                filter.newTextureReady(texture, source, newData);
            }
        }
    }

    @Override
    public void initWithGLContext() {
    }

    @Override
    public void destroy() {
        for (List<BasicFilter> list : List.of(initialFilters, filters, terminalFilters)) {
            for (BasicFilter filter : list) {
                filter.destroy();
            }
        }
        super.destroy();
    }
}
