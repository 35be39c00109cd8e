// Stand-in for the ML library's immutable list type (the device language tags).
package core;

import app.util.AbstractArrayCollection;

public abstract class LanguageList extends AbstractArrayCollection {
}
