package androidx.databinding;

/** The app's binding component, which the data binding compiler would write: it binds no adapters. */
public interface DataBindingComponent {
}
