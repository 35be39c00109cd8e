// Stand-in for the install-referrer service interface (install-referrer service).
package referrer;

public interface ReferrerService {
}
