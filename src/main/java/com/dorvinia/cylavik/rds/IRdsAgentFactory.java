package com.dorvinia.cylavik.rds;

/**
 * Makes the RdsAgent that RdsAgentFactory hands out.
 */
public interface IRdsAgentFactory {
    RdsAgent getRdsAgent();
}
