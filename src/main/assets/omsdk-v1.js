// Placeholder for the Open Measurement SDK service script (omsdk-v1.js), not shipped here: it measures nothing.
