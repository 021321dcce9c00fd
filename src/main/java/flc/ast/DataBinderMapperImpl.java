package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;

/**
 * Creates the binding of a layout: layout_name is bound by flc.ast.databinding.LayoutNameBindingImpl.
 * An Impl that takes the root view maps its views itself (its layout's root is tagged
 * "layout/layout_name_0"); one that takes its views directly gets the views found by the ids in its
 * sViewsWithIds table, each at its index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> impl = Class.forName(name.append("BindingImpl").toString());
            Constructor<?> direct = null;
            for (Constructor<?> constructor : impl.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[1] == View.class) {
                    return (ViewDataBinding) constructor.newInstance(component, view);
                }
                if (types.length > 2 && types[1] == View.class && types[2] != Object[].class) {
                    direct = constructor;
                }
            }
            if (direct == null) {
                return null;
            }
            SparseIntArray ids = (SparseIntArray) impl.getField("sViewsWithIds").get(null);
            Object[] args = new Object[direct.getParameterTypes().length];
            args[0] = component;
            args[1] = view;
            for (int i = 0; i < ids.size(); i++) {
                args[1 + ids.valueAt(i)] = view.findViewById(ids.keyAt(i));
            }
            return (ViewDataBinding) direct.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder(component, views[0], layoutId);
    }

    /** The layout of a root tagged "layout/layout_name_0" (BaseDataBindingHolder binds rows by it). */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
