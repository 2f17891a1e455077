package android.databinding;

/**
 * The component interface the data-binding compiler generates for the app. It would carry one
 * getter for each class whose binding adapters are instance methods; the app's adapters
 * (ViewBindings and the binding classes' own) are all static, so it declares none.
 */
public interface DataBindingComponent {
}
