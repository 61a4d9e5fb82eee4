// Stand-in for a service container: holds its dispatcher.
package services;

public class ServiceContainer {
    public Object dispatcher;
}
