package app.di;

/** A DI provider. */
public interface Provider extends InstanceProvider {
}
