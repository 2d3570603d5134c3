// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib.model;

/** Options of IMCenter.init: push and process have no effect on the in-memory stand-in. */
public class InitOption {
    public static class Builder {
        public Builder enablePush(boolean enable) { return this; }

        public Builder setMainProcess(boolean mainProcess) { return this; }

        public InitOption build() { return new InitOption(); }
    }
}
