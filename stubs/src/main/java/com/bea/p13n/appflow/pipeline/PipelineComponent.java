// Stand-in for the host's webflow: what the webflow calls on each pipeline component.
package com.bea.p13n.appflow.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;

import java.rmi.RemoteException;

public interface PipelineComponent
{
  PipelineSession process(PipelineSession pipelineSession, Object requestContext)
    throws PipelineException, RemoteException;
}
