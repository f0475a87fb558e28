// Stand-in for androidx.databinding.ViewDataBinding (an AAR, not on a Java class path). It keeps
// the root view, walks a layout into the slots of a generated ...BindingImpl, and inflates a
// layout into the BindingImpl of its owner's Binding type.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ViewDataBinding {

    private final View mRoot;

    /**
     * bindingComponent and localFieldCount are ignored and no field observers are kept, unlike the
     * library, which allocates a listener for each observed local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * Puts the root in slot 0 and every view of the tree whose id is in viewsWithIds into its
     * slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          Object includes, SparseIntArray viewsWithIds) {
        // includes is ignored and only views found by id fill slots, unlike the library, which
        // also binds the views of included layouts.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = viewsWithIds == null || view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Inflates layoutId and binds it with the ...BindingImpl of the Binding type that owner's class
     * gives as its type argument (for example ResourceActivity extends BaseAc<ActivityResourceBinding>).
     */
    public static <T extends ViewDataBinding> T inflate(Object owner, LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        try {
            Class<?> impl = Class.forName(bindingType(owner.getClass()).getName() + "Impl");
            @SuppressWarnings("unchecked")
            T binding = (T) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for " + owner.getClass().getName(), e);
        }
    }

    private static Class<?> bindingType(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalArgumentException(cls.getName() + " names no binding type");
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void requestRebind() {
        // The bindings run at once on the calling thread, unlike the library, which schedules the
        // rebind for the next frame.
        executeBindings();
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Empty here: nothing is marked dirty or rebound, whereas the library marks every binding
     * dirty and requests a rebind.
     */
    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        // Always false here, since no rebind is ever left pending.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }
}
