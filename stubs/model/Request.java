// Stand-in for the work scheduler's job request: TaskRunnable only passes it on.
package model;

public class Request {
}
