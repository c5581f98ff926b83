/*
 * Lists the four build stages, UNDEFINED among them.
 */
package app.session

enum class BuildStage {
  UNDEFINED,
  DEV,
  STAGE,
  PRODUCTION;
}
